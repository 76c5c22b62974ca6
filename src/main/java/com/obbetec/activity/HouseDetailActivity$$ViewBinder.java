/*
 * Connects every view field of a HouseDetailActivity to a view looked up in the given source, and
 * clears those fields again. bind walks the fields in turn. It finds each one by its resource id
 * with findRequiredView, then casts it to the field's declared type with castView. unbind sets the
 * same 23 fields back to null. bind must finish before any of the target's code reads these
 * fields, and after unbind every use of them meets null.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HouseDetailActivity$$ViewBinder<T extends HouseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view only until it is cast and stored, so it is reused for
        // every field.
        View view;
        // findRequiredView throws an exception when source has no view with this id, and the
        // quoted description names the field in that message. A layout that lacks any one of these
        // views therefore stops binding at that field and leaves the later fields unset.
        view = finder.findRequiredView(source, 2131296553, "field 'ivHouseDetailBack'");
        // castView returns the view as the type the assignment expects, here an ImageView. A view
        // of another type fails with an error that again uses the id and the field description.
        target.ivHouseDetailBack = finder.castView(view, 2131296553, "field 'ivHouseDetailBack'");
        // Each remaining pair repeats the same find-then-cast step for one TextView field, passing
        // the id to both calls so either can report it.
        view = finder.findRequiredView(source, 2131297261, "field 'tvHouseDetailName'");
        target.tvHouseDetailName = finder.castView(view, 2131297261, "field 'tvHouseDetailName'");
        view = finder.findRequiredView(source, 2131297248, "field 'tvHouseDetailAddress'");
        target.tvHouseDetailAddress = finder.castView(view, 2131297248, "field 'tvHouseDetailAddress'");
        view = finder.findRequiredView(source, 2131297266, "field 'tvHouseDetailPropertyName'");
        target.tvHouseDetailPropertyName = finder.castView(view, 2131297266, "field 'tvHouseDetailPropertyName'");
        view = finder.findRequiredView(source, 2131297255, "field 'tvHouseDetailCompanyName'");
        target.tvHouseDetailCompanyName = finder.castView(view, 2131297255, "field 'tvHouseDetailCompanyName'");
        view = finder.findRequiredView(source, 2131297247, "field 'tvHouseDetail'");
        target.tvHouseDetail = finder.castView(view, 2131297247, "field 'tvHouseDetail'");
        view = finder.findRequiredView(source, 2131297256, "field 'tvHouseDetailDeveloperName'");
        target.tvHouseDetailDeveloperName = finder.castView(view, 2131297256, "field 'tvHouseDetailDeveloperName'");
        view = finder.findRequiredView(source, 2131297259, "field 'tvHouseDetailHandoverTime'");
        target.tvHouseDetailHandoverTime = finder.castView(view, 2131297259, "field 'tvHouseDetailHandoverTime'");
        view = finder.findRequiredView(source, 2131297263, "field 'tvHouseDetailPlaceArea'");
        target.tvHouseDetailPlaceArea = finder.castView(view, 2131297263, "field 'tvHouseDetailPlaceArea'");
        view = finder.findRequiredView(source, 2131297250, "field 'tvHouseDetailBuildArea'");
        target.tvHouseDetailBuildArea = finder.castView(view, 2131297250, "field 'tvHouseDetailBuildArea'");
        view = finder.findRequiredView(source, 2131297251, "field 'tvHouseDetailBuildingCount'");
        target.tvHouseDetailBuildingCount = finder.castView(view, 2131297251, "field 'tvHouseDetailBuildingCount'");
        view = finder.findRequiredView(source, 2131297267, "field 'tvHouseDetailUnitsCount'");
        target.tvHouseDetailUnitsCount = finder.castView(view, 2131297267, "field 'tvHouseDetailUnitsCount'");
        view = finder.findRequiredView(source, 2131297260, "field 'tvHouseDetailHouseCount'");
        target.tvHouseDetailHouseCount = finder.castView(view, 2131297260, "field 'tvHouseDetailHouseCount'");
        view = finder.findRequiredView(source, 2131297253, "field 'tvHouseDetailCheckInCount'");
        target.tvHouseDetailCheckInCount = finder.castView(view, 2131297253, "field 'tvHouseDetailCheckInCount'");
        view = finder.findRequiredView(source, 2131297249, "field 'tvHouseDetailAveragePrice'");
        target.tvHouseDetailAveragePrice = finder.castView(view, 2131297249, "field 'tvHouseDetailAveragePrice'");
        view = finder.findRequiredView(source, 2131297268, "field 'tvHouseDetailVolumeRate'");
        target.tvHouseDetailVolumeRate = finder.castView(view, 2131297268, "field 'tvHouseDetailVolumeRate'");
        view = finder.findRequiredView(source, 2131297257, "field 'tvHouseDetailGreenArea'");
        target.tvHouseDetailGreenArea = finder.castView(view, 2131297257, "field 'tvHouseDetailGreenArea'");
        view = finder.findRequiredView(source, 2131297258, "field 'tvHouseDetailGreenRate'");
        target.tvHouseDetailGreenRate = finder.castView(view, 2131297258, "field 'tvHouseDetailGreenRate'");
        view = finder.findRequiredView(source, 2131297264, "field 'tvHouseDetailPropertyArea'");
        target.tvHouseDetailPropertyArea = finder.castView(view, 2131297264, "field 'tvHouseDetailPropertyArea'");
        view = finder.findRequiredView(source, 2131297265, "field 'tvHouseDetailPropertyHouseNo'");
        target.tvHouseDetailPropertyHouseNo = finder.castView(view, 2131297265, "field 'tvHouseDetailPropertyHouseNo'");
        view = finder.findRequiredView(source, 2131297252, "field 'tvHouseDetailCarAreaCount'");
        target.tvHouseDetailCarAreaCount = finder.castView(view, 2131297252, "field 'tvHouseDetailCarAreaCount'");
        view = finder.findRequiredView(source, 2131297262, "field 'tvHouseDetailParkArea'");
        target.tvHouseDetailParkArea = finder.castView(view, 2131297262, "field 'tvHouseDetailParkArea'");
        view = finder.findRequiredView(source, 2131297254, "field 'tvHouseDetailClubArea'");
        // Lookup order does not change the result, because each lookup is independent. It only
        // decides which fields are already set if a lookup fails.
        target.tvHouseDetailClubArea = finder.castView(view, 2131297254, "field 'tvHouseDetailClubArea'");
    }

    /**
     * unbind does not consult source and does nothing to the views themselves. It only drops the
     * target's references to the views that bind stored.
     */
    @Override
    public void unbind(T target) {
        // These are the same 23 fields that bind sets, one assignment each, so a field added to
        // bind needs a matching line here.
        target.ivHouseDetailBack = null;
        target.tvHouseDetailName = null;
        target.tvHouseDetailAddress = null;
        target.tvHouseDetailPropertyName = null;
        target.tvHouseDetailCompanyName = null;
        target.tvHouseDetail = null;
        target.tvHouseDetailDeveloperName = null;
        target.tvHouseDetailHandoverTime = null;
        target.tvHouseDetailPlaceArea = null;
        target.tvHouseDetailBuildArea = null;
        target.tvHouseDetailBuildingCount = null;
        target.tvHouseDetailUnitsCount = null;
        target.tvHouseDetailHouseCount = null;
        target.tvHouseDetailCheckInCount = null;
        target.tvHouseDetailAveragePrice = null;
        target.tvHouseDetailVolumeRate = null;
        target.tvHouseDetailGreenArea = null;
        target.tvHouseDetailGreenRate = null;
        target.tvHouseDetailPropertyArea = null;
        target.tvHouseDetailPropertyHouseNo = null;
        target.tvHouseDetailCarAreaCount = null;
        target.tvHouseDetailParkArea = null;
        target.tvHouseDetailClubArea = null;
    }
}
