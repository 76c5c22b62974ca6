// Stand-in for flexbox-layout's FlexWrap: whether items that do not fit go to a new line.
package com.google.android.flexbox;

public @interface FlexWrap {
    /** All items stay on one line. */
    int NOWRAP = 0;
    /** Items that do not fit start a new line. */
    int WRAP = 1;
}
