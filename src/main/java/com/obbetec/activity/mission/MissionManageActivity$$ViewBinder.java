/*
 * Generated binder that stores the pull-to-refresh mission list and the back image from
 * MissionManageActivity's layout, and throws at bind time if either id is missing. unbind sets
 * both fields back to null so the activity drops those views.
 */
package com.obbetec.activity.mission;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obbetec.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MissionManageActivity$$ViewBinder<T extends MissionManageActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_mission, "field 'lvMission'");
        target.lvMission = finder.castView(view, R.id.lv_mission, "field 'lvMission'");
        view = finder.findRequiredView(source, R.id.backIv, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.backIv, "field 'iv_back'");
    }

    @Override
    public void unbind(T target) {
        target.lvMission = null;
        target.iv_back = null;
    }
}
