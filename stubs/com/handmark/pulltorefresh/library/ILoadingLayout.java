// Stand-in for handmark Android-PullToRefresh's ILoadingLayout: the labels a loading layout shows.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** Label shown while the user pulls, before the release point is reached. */
    void setPullLabel(CharSequence pullLabel);

    /** Label shown while the refresh is running. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Label shown once the pull is far enough that letting go starts a refresh. */
    void setReleaseLabel(CharSequence releaseLabel);
}
