/*
 * Builds one ViewPager page per tenant, filling in the index label, name, ID number, rental period
 * and a gender icon, and wiring a call button. Each page loads the front and back ID photos
 * through Glide, and the load listener decides what a tap on each photo does: after a failed load
 * a toast says no photo was uploaded, and after a successful one a popup opens with both photo
 * URLs. instantiateItem adds each page to the container and destroyItem removes it, and the page
 * view itself serves as the key object.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.TenantDetailBean;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.IdCardPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 出租屋登记信息viewpager里滑动的页面的适配器
 */
public class TenantDetailVPAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Indexed directly by page position; getCount reports its size.
     */
    private List<TenantDetailBean.ResultsBean.RentTenantListBean> tenants;
    /**
     * Used for inflating, Glide requests, dialing and toasts; the photo popup casts it to
     * AppCompatActivity, so a tap on a loaded photo needs that kind of context.
     */
    private Context context;

    @Override
    public int getCount() {
        return tenants.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TenantDetailBean.ResultsBean.RentTenantListBean tenant = tenants.get(position);

        // Inflated with a null parent, so the layout params of the item's root are not applied;
        // the view is attached later by addView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_tenant_detail, null);
        ImageView ivIdFront = (ImageView) rootView.findViewById(R.id.iv_id_front);
        ImageView ivIdBack = (ImageView) rootView.findViewById(R.id.iv_id_back);
        ImageView ivTel = (ImageView) rootView.findViewById(R.id.iv_tel);
        ImageView ivGender = (ImageView) rootView.findViewById(R.id.iv_gender);
        TextView tvIndex = (TextView) rootView.findViewById(R.id.tv_index);
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_tenant_name);
        TextView tvIdCode = (TextView) rootView.findViewById(R.id.tv_tenant_id_code);
        TextView tvTime = (TextView) rootView.findViewById(R.id.tv_rent_time);
        TextView tvAction = (TextView) rootView.findViewById(R.id.tv_bottom_action);

        // Labels are 1-based, so position 0 shows as tenant 1.
        tvIndex.setText("租客" + (position + 1));
        tvName.setText(tenant.getName());
        tvIdCode.setText("身份证号:" + tenant.getIdCard());
        // Keeps only the part before the first space and drops the dashes, so a value shaped
        // yyyy-MM-dd HH:mm:ss shows as yyyyMMdd, with start and end joined by one dash; a null
        // time throws here.
        tvTime.setText("租房时间:" + tenant.getBegintime().split(" ")[0].replaceAll("-", "") + "-" +
                tenant.getEndtime().split(" ")[0].replaceAll("-", ""));

        // A true isGender picks the female icon and false picks the male icon.
        if (tenant.isGender()) {
            ivGender.setImageResource(R.drawable.female_edit);
        } else {
            ivGender.setImageResource(R.drawable.male_edit);
        }

        // The listener captures this page's tenant, so a later tap dials that tenant's own number.
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.callPhone(context, tenant.getPhone());
            }
        });

        // Center-crops the photo, shows id_card while loading and on error, loads at high priority
        // and caches both source and transformed data on disk.
        RequestOptions requestOptionsFront = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.id_card)
                .error(R.drawable.id_card)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> thumbnailRequest1 = Glide
                .with(context)
                .load(tenant.getIDCardPic());
        // The listener, not the view setup, gives the photo its tap action, so the photo does
        // nothing when tapped until its load has finished either way.
        thumbnailRequest1.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false below lets Glide also apply the error drawable from the options,
                // which is this same image.
                ivIdFront.setImageResource(R.drawable.id_card);

                ivIdFront.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast(context, "未上传身份证图片");
                    }
                });

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // The popup always gets both URLs in front-then-back order, whichever photo was
                // tapped.
                ivIdFront.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<String> list = new ArrayList<>();
                        list.add(tenant.getIDCardPic());
                        list.add(tenant.getIDCardbackPic());

                        // The cast throws ClassCastException if the adapter's context is not an
                        // AppCompatActivity.
                        IdCardPopup popup = new IdCardPopup((AppCompatActivity) context, list, AppConfig.idCardMode);
                        popup.show();
                    }
                });

                // False lets Glide put the loaded drawable into the view as usual.
                return false;
            }
        });
        // The options and the listener are both set on the builder before into(), which starts the
        // request.
        thumbnailRequest1.apply(requestOptionsFront);
        thumbnailRequest1.into(ivIdFront);

        RequestOptions requestOptionsBack = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.id_card)
                .error(R.drawable.id_card)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> thumbnailRequest2 = Glide
                .with(context).load(tenant.getIDCardbackPic());
        // Mirrors the front listener for the back photo, and a tap after a successful load opens
        // the same two-image popup.
        thumbnailRequest2.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                ivIdBack.setImageResource(R.drawable.id_card_back);

                ivIdBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast(context, "未上传身份证图片");
                    }
                });

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                ivIdBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<String> list = new ArrayList<>();
                        list.add(tenant.getIDCardPic());
                        list.add(tenant.getIDCardbackPic());

                        IdCardPopup popup = new IdCardPopup((AppCompatActivity) context, list, AppConfig.idCardMode);
                        popup.show();
                    }
                });
                return false;
            }
        });
        thumbnailRequest2.apply(requestOptionsBack);
        thumbnailRequest2.into(ivIdBack);

        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The page has to be attached here, because ViewPager keeps only the returned object.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so a reference comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Nothing is cached for reuse, so paging back to a destroyed page inflates it and loads
        // its photos again.
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
