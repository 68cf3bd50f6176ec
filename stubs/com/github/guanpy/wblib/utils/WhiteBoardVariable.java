// Stand-in for com.github.guanpy.wblib.utils.WhiteBoardVariable of the whiteboard library (not
// served by any registry): the pen colours (ARGB) and pen sizes (stroke widths in px) the drawing
// menu offers.
package com.github.guanpy.wblib.utils;

public class WhiteBoardVariable {
    public static class Color {
        public static final int WHITE = 0xFFFFFFFF;
        public static final int BLACK = 0xFF000000;
        public static final int RED = 0xFFFF3B30;
        public static final int YELLOW = 0xFFFFCC00;
        public static final int GREEN = 0xFF34C759;
        public static final int BLUE = 0xFF007AFF;
        public static final int VIOLET = 0xFFAF52DE;
    }

    public static class PenSize {
        public static final int LIGHT = 3;
        public static final int NORMAL = 6;
        public static final int REGULAR = 9;
        public static final int BOLD = 12;
        public static final int HEAVY = 15;
    }
}
