/*
 * Wires the seventeen image buttons of a drawing menu to a Clickproxy, so that each tap sets a pen
 * type, a pen size or a pen colour. The constructor maps the inflated views and builds one click
 * listener per button, each with its own source id. It then marks the binding fully dirty, so that
 * executeBindings attaches those listeners in the next pass. A tap comes back through
 * _internalCallbackOnClick, which switches on the source id and calls whatever Clickproxy is
 * stored at that moment. The Clickproxy is read when a button is tapped and is never copied into a
 * view, so replacing it needs no view update, and a tap while it is null does nothing.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.guanpy.wblib.utils.WhiteBoardVariable;

import coml.plxx.meeting.R;

public class ChooseMenuLayoutBindingImpl extends ChooseMenuLayoutBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so null is what mapBindings receives for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Only the graph group is looked up this
     * way, into slot 18, the last of the 19 slots that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_graph, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per button. The number in each field name does not match its source id:
     * mCallback89, for example, carries id 12 and is attached to the black button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Bit 0x1 marks a new Clickproxy and bit 0x2 marks a full rebind. The all-ones start value
     * does not last, because invalidateAll overwrites it with 0x2 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 19-slot array, with the root ConstraintLayout in slot 0 and the other
     * views in slots 1 to 18, and the private constructor hands these slots out.
     */
    public ChooseMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChooseMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false. Each slot is cast to the type the parent constructor
        // takes, so a layout where a slot holds a different view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Every bound view is already in the array by this point, so its tag is reset to null and
        // is free for other use.
        this.arrowLine.setTag(null);
        this.black.setTag(null);
        this.blue.setTag(null);
        this.circular.setTag(null);
        this.green.setTag(null);
        this.line.setTag(null);
        // Slot 0 is the root, kept in its own field because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.penBold.setTag(null);
        this.penHeavy.setTag(null);
        this.penLight.setTag(null);
        this.penNormal.setTag(null);
        this.penRegular.setTag(null);
        this.rectangle.setTag(null);
        this.red.setTag(null);
        this.triangle.setTag(null);
        this.violet.setTag(null);
        this.white.setTag(null);
        this.yellow.setTag(null);
        // Ties the root view back to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 12);
        // Source ids 1 to 5 set pen types, 6 to 10 set pen sizes and 11 to 17 set colours; each id
        // matches one case in _internalCallbackOnClick.
        mCallback79 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback87 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 10);
        mCallback86 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 9);
        mCallback94 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 17);
        mCallback84 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 7);
        mCallback92 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 15);
        mCallback82 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback90 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 13);
        mCallback80 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback78 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback88 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 11);
        mCallback85 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 8);
        mCallback83 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback81 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        mCallback93 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 16);
        mCallback91 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 14);
        // Called last, once every final listener field is assigned, so the pass that attaches them
        // never reads an unset field.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, rather than adding it, so the next pass reattaches every
     * listener, then asks for that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bit 0x1 on its own, even though that bit
     * changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through and clears
     * the Clickproxy.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of clickproxy
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new Clickproxy, sets bit 0x1, notifies observers of property 3 and requests a
     * rebind. That rebind attaches nothing, because only bit 0x2 drives executeBindings, but later
     * taps still see the new value because they read the field directly.
     */
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets a fresh bit and causes another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;
        // Only a full invalidation attaches the listeners. With bit 0x1 alone, as after
        // setClickproxy, this block is skipped: the listeners are already attached and look up the
        // Clickproxy when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: arrowLine gets mCallback82, whose source id is 5, so a tap on it reaches
            // setPenType(5).
            this.arrowLine.setOnClickListener(mCallback82);
            this.black.setOnClickListener(mCallback89);
            this.blue.setOnClickListener(mCallback93);
            this.circular.setOnClickListener(mCallback79);
            this.green.setOnClickListener(mCallback92);
            this.line.setOnClickListener(mCallback81);
            this.penBold.setOnClickListener(mCallback86);
            this.penHeavy.setOnClickListener(mCallback87);
            this.penLight.setOnClickListener(mCallback83);
            this.penNormal.setOnClickListener(mCallback84);
            this.penRegular.setOnClickListener(mCallback85);
            // rectangle gets mCallback78 with source id 1, so a tap calls setPenType(1).
            this.rectangle.setOnClickListener(mCallback78);
            this.red.setOnClickListener(mCallback90);
            this.triangle.setOnClickListener(mCallback80);
            this.violet.setOnClickListener(mCallback94);
            this.white.setOnClickListener(mCallback88);
            this.yellow.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickproxy into a local once, checks the local for null and only then
        // calls it. A setClickproxy(null) on another thread between the check and the call
        // therefore cannot cause a NullPointerException. A tap made while no Clickproxy is set is
        // dropped. An id outside 1 to 17 matches no case, and the tapped view is never used.
        switch(sourceId) {
            // Rectangle button. In all five pen-type cases the type passed equals the source id.
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenType(1);
                }
                break;
            }
            // Heavy pen, from penHeavy through mCallback87, the highest id in the size group 6 to
            // 10.
            case 10: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenSize(WhiteBoardVariable.PenSize.HEAVY);
                }
                break;
            }
            // Violet, from mCallback94, source id 17, the last of the colour ids 11 to 17.
            case 17: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.VIOLET);
                }
                break;
            }
            // Normal pen, from penNormal through mCallback84.
            case 7: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenSize(WhiteBoardVariable.PenSize.NORMAL);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.GREEN);
                }
                break;
            }
            // Arrow-line button; it passes type 5, the highest pen type.
            case 5: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenType(5);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.RED);
                }
                break;
            }
            // Triangle button, from mCallback80, type 3.
            case 3: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenType(3);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.WHITE);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.YELLOW);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.BLUE);
                }
                break;
            }
            // Bold pen, from penBold through mCallback86.
            case 9: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenSize(WhiteBoardVariable.PenSize.BOLD);
                }
                break;
            }
            // Light pen, the first of the size ids, from mCallback83.
            case 6: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenSize(WhiteBoardVariable.PenSize.LIGHT);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenSize(WhiteBoardVariable.PenSize.REGULAR);
                }
                break;
            }
            // Circular button, from mCallback79, type 2.
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenType(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenType(4);
                }
                break;
            }
            // Black, from the black button through mCallback89.
            case 12: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.widget.DrawMenuDialog.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.setPenColor(WhiteBoardVariable.Color.BLACK);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
