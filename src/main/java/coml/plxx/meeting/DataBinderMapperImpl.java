/*
 * Turns an Android layout resource id and its inflated root view into the matching generated
 * binding object, for the 49 layouts listed here, as the DataBinderMapper the data binding runtime
 * consults. A resource id is first narrowed to a local number from 1 to 49 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the case checks the root view's
 * tag before it constructs the BindingImpl. Tags can also be turned back into resource ids through
 * InnerLayoutIdLookup, and binding variable ids into names through InnerBrLookup. All three tables
 * are filled once in static initializers and only read afterward, while collectDependencies hands
 * the runtime two further mappers to query.
 */
package coml.plxx.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.databinding.AcLoginBindingImpl;
import coml.plxx.meeting.databinding.AcSplashBindingImpl;
import coml.plxx.meeting.databinding.ActivityMainBindingImpl;
import coml.plxx.meeting.databinding.AppointmentManagementFragmentBindingImpl;
import coml.plxx.meeting.databinding.CallingAcBindingImpl;
import coml.plxx.meeting.databinding.ChooseMenuLayoutBindingImpl;
import coml.plxx.meeting.databinding.DialogMeetPasswordBindingImpl;
import coml.plxx.meeting.databinding.DialogMeetingDetailsBindingImpl;
import coml.plxx.meeting.databinding.DialogMeetingExitBindingImpl;
import coml.plxx.meeting.databinding.DialogUserTabBindingImpl;
import coml.plxx.meeting.databinding.DialogWaitingRoomBindingImpl;
import coml.plxx.meeting.databinding.FragmentAboutBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookCallItemBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookCallMoreBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookInfoBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookItemBindingImpl;
import coml.plxx.meeting.databinding.FragmentAddressBookSearchBindingImpl;
import coml.plxx.meeting.databinding.FragmentCodeSentBindingImpl;
import coml.plxx.meeting.databinding.FragmentFeedbackBindingImpl;
import coml.plxx.meeting.databinding.FragmentForgetPasswordBindingImpl;
import coml.plxx.meeting.databinding.FragmentMeetItemBindingImpl;
import coml.plxx.meeting.databinding.FragmentMeetingBindingImpl;
import coml.plxx.meeting.databinding.FragmentMeetingHistoryBindingImpl;
import coml.plxx.meeting.databinding.FragmentMeetingHistoryListBindingImpl;
import coml.plxx.meeting.databinding.FragmentModifyPasswordBindingImpl;
import coml.plxx.meeting.databinding.FragmentPhoneCodeLoginBindingImpl;
import coml.plxx.meeting.databinding.FragmentProtocolBindingImpl;
import coml.plxx.meeting.databinding.FragmentRegisterBindingImpl;
import coml.plxx.meeting.databinding.FragmentSetNewPasswordUsercenterBindingImpl;
import coml.plxx.meeting.databinding.FragmentTimeZoneBindingImpl;
import coml.plxx.meeting.databinding.FragmentTimeZoneItemBindingImpl;
import coml.plxx.meeting.databinding.FragmentUpdateNameBindingImpl;
import coml.plxx.meeting.databinding.FragmentUserInfoBindingImpl;
import coml.plxx.meeting.databinding.FragmentUsercenterBindingImpl;
import coml.plxx.meeting.databinding.ItemHistoryDateViewBindingImpl;
import coml.plxx.meeting.databinding.ItemMeetingBindingImpl;
import coml.plxx.meeting.databinding.ItemMeetingMemberBinBindingImpl;
import coml.plxx.meeting.databinding.ItemUserLayoutBindingImpl;
import coml.plxx.meeting.databinding.ItemWritingRoomBindingImpl;
import coml.plxx.meeting.databinding.JoinMeetingFragmentBindingImpl;
import coml.plxx.meeting.databinding.MeetingItemDateViewBindingImpl;
import coml.plxx.meeting.databinding.MeetingMainFragmentBindingImpl;
import coml.plxx.meeting.databinding.MeetingUserListBindingImpl;
import coml.plxx.meeting.databinding.PhoneNumberInputBindingImpl;
import coml.plxx.meeting.databinding.PhoneNumberInputCodeBindingImpl;
import coml.plxx.meeting.databinding.ScheduleMeetingFragmentBindingImpl;
import coml.plxx.meeting.databinding.SetNameAndPasswordFragmentBindingImpl;
import coml.plxx.meeting.databinding.WaitingRoomFgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state of its own, so every instance reads the same static tables and behaves
 * identically. Adding a layout means keeping four places in step: a LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and its tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 49 and must be distinct and positive, because getDataBinder
   * reads 0 as "not found". The fields are declared in alphabetical order of the constant names,
   * but the values follow the order of the layout file names, where an underscore sorts before any
   * lowercase letter.
   */
  private static final int LAYOUT_ACLOGIN = 1;

  private static final int LAYOUT_ACSPLASH = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT = 4;

  private static final int LAYOUT_CALLINGAC = 5;

  private static final int LAYOUT_CHOOSEMENULAYOUT = 6;

  private static final int LAYOUT_DIALOGMEETINGDETAILS = 8;

  private static final int LAYOUT_DIALOGMEETINGEXIT = 9;

  /**
   * Declared after 8 and 9 yet valued 7, because the file name dialog_meet_password sorts before
   * dialog_meeting_details: at the fifth letter '_' (0x5F) comes before 'i' (0x69). The constant
   * name has no underscore, and its "MEETP" sorts after "MEETI", which is why the declaration
   * comes later.
   */
  private static final int LAYOUT_DIALOGMEETPASSWORD = 7;

  private static final int LAYOUT_DIALOGUSERTAB = 10;

  private static final int LAYOUT_DIALOGWAITINGROOM = 11;

  private static final int LAYOUT_FRAGMENTABOUT = 12;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 13;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCALLITEM = 14;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKCALLMORE = 15;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKINFO = 16;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKITEM = 17;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKSEARCH = 18;

  private static final int LAYOUT_FRAGMENTCODESENT = 19;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 20;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTMEETING = 23;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORY = 24;

  private static final int LAYOUT_FRAGMENTMEETINGHISTORYLIST = 25;

  /**
   * Gets 22, below fragment_meeting's 23, by the same underscore ordering: fragment_meet_item
   * sorts before fragment_meeting, while FRAGMENTMEETITEM sorts after FRAGMENTMEETINGHISTORYLIST.
   */
  private static final int LAYOUT_FRAGMENTMEETITEM = 22;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 26;

  private static final int LAYOUT_FRAGMENTPHONECODELOGIN = 27;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 28;

  private static final int LAYOUT_FRAGMENTREGISTER = 29;

  private static final int LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER = 30;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 31;

  private static final int LAYOUT_FRAGMENTTIMEZONEITEM = 32;

  private static final int LAYOUT_FRAGMENTUPDATENAME = 33;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 35;

  /**
   * Valued 34, one below FRAGMENTUSERCENTER, because fragment_user_info sorts before
   * fragment_usercenter: '_' precedes 'c'.
   */
  private static final int LAYOUT_FRAGMENTUSERINFO = 34;

  private static final int LAYOUT_ITEMHISTORYDATEVIEW = 36;

  private static final int LAYOUT_ITEMMEETING = 37;

  private static final int LAYOUT_ITEMMEETINGMEMBERBIN = 38;

  private static final int LAYOUT_ITEMUSERLAYOUT = 39;

  private static final int LAYOUT_ITEMWRITINGROOM = 40;

  private static final int LAYOUT_JOINMEETINGFRAGMENT = 41;

  private static final int LAYOUT_MEETINGITEMDATEVIEW = 42;

  private static final int LAYOUT_MEETINGMAINFRAGMENT = 43;

  private static final int LAYOUT_MEETINGUSERLIST = 44;

  private static final int LAYOUT_PHONENUMBERINPUT = 45;

  private static final int LAYOUT_PHONENUMBERINPUTCODE = 46;

  private static final int LAYOUT_SCHEDULEMEETINGFRAGMENT = 47;

  private static final int LAYOUT_SETNAMEANDPASSWORDFRAGMENT = 48;

  /**
   * The highest number, 49, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WAITINGROOMFG = 49;

  /**
   * Maps each R.layout id to its local number. SparseIntArray.get returns 0 for a key that is
   * absent, which is why no local number uses 0. With 49 as the initial capacity, the 49 puts
   * below fit without growing the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. An
    // id put here without a matching switch case would pass the > 0 check, leave the switch
    // unmatched and return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.ac_splash, LAYOUT_ACSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.appointment_management_fragment, LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.calling_ac, LAYOUT_CALLINGAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.choose_menu_layout, LAYOUT_CHOOSEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.dialog_meet_password, LAYOUT_DIALOGMEETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.dialog_meeting_details, LAYOUT_DIALOGMEETINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.dialog_meeting_exit, LAYOUT_DIALOGMEETINGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.dialog_user_tab, LAYOUT_DIALOGUSERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.dialog_waiting_room, LAYOUT_DIALOGWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book_call_item, LAYOUT_FRAGMENTADDRESSBOOKCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book_call_more, LAYOUT_FRAGMENTADDRESSBOOKCALLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book_info, LAYOUT_FRAGMENTADDRESSBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book_item, LAYOUT_FRAGMENTADDRESSBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_address_book_search, LAYOUT_FRAGMENTADDRESSBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_code_sent, LAYOUT_FRAGMENTCODESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_meet_item, LAYOUT_FRAGMENTMEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_meeting_history, LAYOUT_FRAGMENTMEETINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_meeting_history_list, LAYOUT_FRAGMENTMEETINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_phone_code_login, LAYOUT_FRAGMENTPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_set_new_password_usercenter, LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_time_zone, LAYOUT_FRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_time_zone_item, LAYOUT_FRAGMENTTIMEZONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.item_history_date_view, LAYOUT_ITEMHISTORYDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.item_meeting, LAYOUT_ITEMMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.item_meeting_member_bin, LAYOUT_ITEMMEETINGMEMBERBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.item_user_layout, LAYOUT_ITEMUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.item_writing_room, LAYOUT_ITEMWRITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.join_meeting_fragment, LAYOUT_JOINMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.meeting_item_date_view, LAYOUT_MEETINGITEMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.meeting_main_fragment, LAYOUT_MEETINGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.meeting_user_list, LAYOUT_MEETINGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.phone_number_input_code, LAYOUT_PHONENUMBERINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.schedule_meeting_fragment, LAYOUT_SCHEDULEMEETINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.set_name_and_password_fragment, LAYOUT_SETNAMEANDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(coml.plxx.meeting.R.layout.waiting_room_fg, LAYOUT_WAITINGROOMFG);
  }

  /**
   * Builds the binding for a layout that has one root view. It returns a new BindingImpl on a
   * match and null when layoutId is not in the table. It throws when the tag is missing or does
   * not match. Example: for R.layout.fragment_meeting the table gives 23, the
   * LAYOUT_FRAGMENTMEETING case runs, and a tag of "layout/fragment_meeting_0" yields a
   * FragmentMeetingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A result of 0 means the id is not among the 49 layouts here, so the method skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from unrelated
      // layouts may carry no tag without causing an error here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so it fails loudly
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string expected for its layout, then either
      // returns a new binding or throws. No case falls through to the next, because every branch
      // ends in a return or a throw, so case order does not matter.
      switch(localizedLayoutId) {
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            // Single-root layouts hand the view straight to the BindingImpl constructor. Each call
            // creates a new binding, and nothing is cached.
            return new AcLoginBindingImpl(bindingComponent, view);
          }
          // Reached when a known layout id comes with a view whose tag belongs elsewhere. For
          // example, layoutId R.layout.ac_login with tag "layout/ac_splash_0" ends here. The
          // message names the expected layout and echoes the tag received.
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSPLASH: {
          if ("layout/ac_splash_0".equals(tag)) {
            return new AcSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTMANAGEMENTFRAGMENT: {
          if ("layout/appointment_management_fragment_0".equals(tag)) {
            return new AppointmentManagementFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appointment_management_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLINGAC: {
          if ("layout/calling_ac_0".equals(tag)) {
            return new CallingAcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calling_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEMENULAYOUT: {
          if ("layout/choose_menu_layout_0".equals(tag)) {
            return new ChooseMenuLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETPASSWORD: {
          if ("layout/dialog_meet_password_0".equals(tag)) {
            return new DialogMeetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meet_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGDETAILS: {
          if ("layout/dialog_meeting_details_0".equals(tag)) {
            return new DialogMeetingDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meeting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGEXIT: {
          if ("layout/dialog_meeting_exit_0".equals(tag)) {
            return new DialogMeetingExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meeting_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERTAB: {
          if ("layout/dialog_user_tab_0".equals(tag)) {
            return new DialogUserTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITINGROOM: {
          if ("layout/dialog_waiting_room_0".equals(tag)) {
            return new DialogWaitingRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKCALLITEM: {
          if ("layout/fragment_address_book_call_item_0".equals(tag)) {
            return new FragmentAddressBookCallItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKCALLMORE: {
          if ("layout/fragment_address_book_call_more_0".equals(tag)) {
            return new FragmentAddressBookCallMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_call_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKINFO: {
          if ("layout/fragment_address_book_info_0".equals(tag)) {
            return new FragmentAddressBookInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKITEM: {
          if ("layout/fragment_address_book_item_0".equals(tag)) {
            return new FragmentAddressBookItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKSEARCH: {
          if ("layout/fragment_address_book_search_0".equals(tag)) {
            return new FragmentAddressBookSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODESENT: {
          if ("layout/fragment_code_sent_0".equals(tag)) {
            return new FragmentCodeSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETITEM: {
          if ("layout/fragment_meet_item_0".equals(tag)) {
            return new FragmentMeetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETING: {
          if ("layout/fragment_meeting_0".equals(tag)) {
            return new FragmentMeetingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGHISTORY: {
          if ("layout/fragment_meeting_history_0".equals(tag)) {
            return new FragmentMeetingHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGHISTORYLIST: {
          if ("layout/fragment_meeting_history_list_0".equals(tag)) {
            return new FragmentMeetingHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
          if ("layout/fragment_modify_password_0".equals(tag)) {
            return new FragmentModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECODELOGIN: {
          if ("layout/fragment_phone_code_login_0".equals(tag)) {
            return new FragmentPhoneCodeLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETNEWPASSWORDUSERCENTER: {
          if ("layout/fragment_set_new_password_usercenter_0".equals(tag)) {
            return new FragmentSetNewPasswordUsercenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_new_password_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEZONE: {
          if ("layout/fragment_time_zone_0".equals(tag)) {
            return new FragmentTimeZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEZONEITEM: {
          if ("layout/fragment_time_zone_item_0".equals(tag)) {
            return new FragmentTimeZoneItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_zone_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATENAME: {
          if ("layout/fragment_update_name_0".equals(tag)) {
            return new FragmentUpdateNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_usercenter_0".equals(tag)) {
            return new FragmentUsercenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDATEVIEW: {
          if ("layout/item_history_date_view_0".equals(tag)) {
            return new ItemHistoryDateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETING: {
          if ("layout/item_meeting_0".equals(tag)) {
            return new ItemMeetingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGMEMBERBIN: {
          if ("layout/item_meeting_member_bin_0".equals(tag)) {
            return new ItemMeetingMemberBinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_member_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLAYOUT: {
          if ("layout/item_user_layout_0".equals(tag)) {
            return new ItemUserLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITINGROOM: {
          if ("layout/item_writing_room_0".equals(tag)) {
            return new ItemWritingRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_writing_room is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINMEETINGFRAGMENT: {
          if ("layout/join_meeting_fragment_0".equals(tag)) {
            return new JoinMeetingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for join_meeting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGITEMDATEVIEW: {
          if ("layout/meeting_item_date_view_0".equals(tag)) {
            return new MeetingItemDateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_item_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGMAINFRAGMENT: {
          if ("layout/meeting_main_fragment_0".equals(tag)) {
            return new MeetingMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGUSERLIST: {
          if ("layout/meeting_user_list_0".equals(tag)) {
            return new MeetingUserListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meeting_user_list is invalid. Received: " + tag);
        }
        // Unlike the other 47 cases, these two binding classes take an array of root views. The
        // lone view is wrapped in a one-element array, and the View[] overload builds the same
        // classes from several roots.
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUTCODE: {
          if ("layout/phone_number_input_code_0".equals(tag)) {
            return new PhoneNumberInputCodeBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phone_number_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEMEETINGFRAGMENT: {
          if ("layout/schedule_meeting_fragment_0".equals(tag)) {
            return new ScheduleMeetingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_meeting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETNAMEANDPASSWORDFRAGMENT: {
          if ("layout/set_name_and_password_fragment_0".equals(tag)) {
            return new SetNameAndPasswordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_name_and_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGROOMFG: {
          if ("layout/waiting_room_fg_0".equals(tag)) {
            return new WaitingRoomFgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_room_fg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of its 49
    // numbers has a case above that returns or throws first.
    return null;
  }

  /**
   * Builds a binding from several root views. Only phone_number_input and phone_number_input_code
   * are handled here. Any other layout, known or not, gets null, and the other 47 known layouts
   * are built through the single-view overload instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown id gives 0 and falls through to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Any further views in the array go to the constructor
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first root throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Has only two cases, so a known layout whose number is neither 45 nor 46 leaves the switch
      // unmatched and returns null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_PHONENUMBERINPUT: {
          // Example: views inflated from phone_number_input, with views[0] tagged
          // "layout/phone_number_input_0", get the number 45 and land here. The whole array is
          // then passed to the constructor.
          if ("layout/phone_number_input_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERINPUTCODE: {
          if ("layout/phone_number_input_code_0".equals(tag)) {
            return new PhoneNumberInputCodeBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for phone_number_input_code is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for every known layout other than the two multi-root ones
    // above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id through InnerLayoutIdLookup. For
   * example, "layout/fragment_about_0" gives R.layout.fragment_about, while any string not listed
   * there gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer and fills the map.
    // The boxed Integer is null for an unknown tag, and unboxing it directly would throw
    // NullPointerException, so the conditional turns that case into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 through 16 resolve, for
   * example 15 gives "vm". Any other id returns null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the runtime to consult alongside this one, which covers only the
   * layouts above. Each call builds a new list of capacity 2 holding fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper shipped in the com.chad.library package that this project depends on.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized only when sKeys
   * is first accessed, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds keys 0 through 16 with no gaps, 17 entries in all, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids follow the ASCII order of the names. "_all" gets 0 because '_' sorts before lowercase
      // letters, and "isWaitRoom" (8) comes before "ispassword" (9) because uppercase sorts before
      // lowercase.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addbool");
      sKeys.put(3, "clickproxy");
      sKeys.put(4, "clicproxy");
      sKeys.put(5, "entity");
      sKeys.put(6, "historyMeetingInfo");
      sKeys.put(7, "isMeselft");
      sKeys.put(8, "isWaitRoom");
      sKeys.put(9, "ispassword");
      sKeys.put(10, "meeting");
      sKeys.put(11, "meetingInfo");
      sKeys.put(12, "model");
      sKeys.put(13, "models");
      sKeys.put(14, "roomId");
      sKeys.put(15, "vm");
      sKeys.put(16, "vms");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is filled only
   * when sKeys is first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is exactly the string some getDataBinder case compares the tag against. A tag
     * accepted there therefore maps back here to the R.layout id that case was chosen by, so the
     * two directions agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Entries follow the same layout-name order as INTERNAL_LAYOUT_ID_LOOKUP. A tag added here
      // without a matching case in getDataBinder would still resolve in getLayoutId, but its views
      // could not be bound.
      sKeys.put("layout/ac_login_0", coml.plxx.meeting.R.layout.ac_login);
      sKeys.put("layout/ac_splash_0", coml.plxx.meeting.R.layout.ac_splash);
      sKeys.put("layout/activity_main_0", coml.plxx.meeting.R.layout.activity_main);
      sKeys.put("layout/appointment_management_fragment_0", coml.plxx.meeting.R.layout.appointment_management_fragment);
      sKeys.put("layout/calling_ac_0", coml.plxx.meeting.R.layout.calling_ac);
      sKeys.put("layout/choose_menu_layout_0", coml.plxx.meeting.R.layout.choose_menu_layout);
      sKeys.put("layout/dialog_meet_password_0", coml.plxx.meeting.R.layout.dialog_meet_password);
      sKeys.put("layout/dialog_meeting_details_0", coml.plxx.meeting.R.layout.dialog_meeting_details);
      sKeys.put("layout/dialog_meeting_exit_0", coml.plxx.meeting.R.layout.dialog_meeting_exit);
      sKeys.put("layout/dialog_user_tab_0", coml.plxx.meeting.R.layout.dialog_user_tab);
      sKeys.put("layout/dialog_waiting_room_0", coml.plxx.meeting.R.layout.dialog_waiting_room);
      sKeys.put("layout/fragment_about_0", coml.plxx.meeting.R.layout.fragment_about);
      sKeys.put("layout/fragment_address_book_0", coml.plxx.meeting.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_address_book_call_item_0", coml.plxx.meeting.R.layout.fragment_address_book_call_item);
      sKeys.put("layout/fragment_address_book_call_more_0", coml.plxx.meeting.R.layout.fragment_address_book_call_more);
      sKeys.put("layout/fragment_address_book_info_0", coml.plxx.meeting.R.layout.fragment_address_book_info);
      sKeys.put("layout/fragment_address_book_item_0", coml.plxx.meeting.R.layout.fragment_address_book_item);
      sKeys.put("layout/fragment_address_book_search_0", coml.plxx.meeting.R.layout.fragment_address_book_search);
      sKeys.put("layout/fragment_code_sent_0", coml.plxx.meeting.R.layout.fragment_code_sent);
      sKeys.put("layout/fragment_feedback_0", coml.plxx.meeting.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forget_password_0", coml.plxx.meeting.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_meet_item_0", coml.plxx.meeting.R.layout.fragment_meet_item);
      sKeys.put("layout/fragment_meeting_0", coml.plxx.meeting.R.layout.fragment_meeting);
      sKeys.put("layout/fragment_meeting_history_0", coml.plxx.meeting.R.layout.fragment_meeting_history);
      sKeys.put("layout/fragment_meeting_history_list_0", coml.plxx.meeting.R.layout.fragment_meeting_history_list);
      sKeys.put("layout/fragment_modify_password_0", coml.plxx.meeting.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_phone_code_login_0", coml.plxx.meeting.R.layout.fragment_phone_code_login);
      sKeys.put("layout/fragment_protocol_0", coml.plxx.meeting.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_register_0", coml.plxx.meeting.R.layout.fragment_register);
      sKeys.put("layout/fragment_set_new_password_usercenter_0", coml.plxx.meeting.R.layout.fragment_set_new_password_usercenter);
      sKeys.put("layout/fragment_time_zone_0", coml.plxx.meeting.R.layout.fragment_time_zone);
      sKeys.put("layout/fragment_time_zone_item_0", coml.plxx.meeting.R.layout.fragment_time_zone_item);
      sKeys.put("layout/fragment_update_name_0", coml.plxx.meeting.R.layout.fragment_update_name);
      sKeys.put("layout/fragment_user_info_0", coml.plxx.meeting.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_usercenter_0", coml.plxx.meeting.R.layout.fragment_usercenter);
      sKeys.put("layout/item_history_date_view_0", coml.plxx.meeting.R.layout.item_history_date_view);
      sKeys.put("layout/item_meeting_0", coml.plxx.meeting.R.layout.item_meeting);
      sKeys.put("layout/item_meeting_member_bin_0", coml.plxx.meeting.R.layout.item_meeting_member_bin);
      sKeys.put("layout/item_user_layout_0", coml.plxx.meeting.R.layout.item_user_layout);
      sKeys.put("layout/item_writing_room_0", coml.plxx.meeting.R.layout.item_writing_room);
      sKeys.put("layout/join_meeting_fragment_0", coml.plxx.meeting.R.layout.join_meeting_fragment);
      sKeys.put("layout/meeting_item_date_view_0", coml.plxx.meeting.R.layout.meeting_item_date_view);
      sKeys.put("layout/meeting_main_fragment_0", coml.plxx.meeting.R.layout.meeting_main_fragment);
      sKeys.put("layout/meeting_user_list_0", coml.plxx.meeting.R.layout.meeting_user_list);
      // The two multi-root layouts are listed like the rest, so getLayoutId resolves their tags
      // even though the View[] overload checks only the tag of views[0].
      sKeys.put("layout/phone_number_input_0", coml.plxx.meeting.R.layout.phone_number_input);
      sKeys.put("layout/phone_number_input_code_0", coml.plxx.meeting.R.layout.phone_number_input_code);
      sKeys.put("layout/schedule_meeting_fragment_0", coml.plxx.meeting.R.layout.schedule_meeting_fragment);
      sKeys.put("layout/set_name_and_password_fragment_0", coml.plxx.meeting.R.layout.set_name_and_password_fragment);
      sKeys.put("layout/waiting_room_fg_0", coml.plxx.meeting.R.layout.waiting_room_fg);
    }
  }
}
