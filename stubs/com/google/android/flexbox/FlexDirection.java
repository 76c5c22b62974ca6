// Stand-in for flexbox-layout's FlexDirection: the main axis of a flex container.
package com.google.android.flexbox;

public @interface FlexDirection {
    /** Items go left to right, lines top to bottom. */
    int ROW = 0;
}
