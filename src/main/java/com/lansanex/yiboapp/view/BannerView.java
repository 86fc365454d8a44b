/*
 * A FrameLayout wrapping a BGABanner carousel with a close icon that hides the whole view. Each
 * constructor inflates the same layout and binds the two child views. setBannerData shows
 * auto-playing images that open their URL on tap. setRegisterBannerData sizes the banner from the
 * screen width and either opens an item's link, removes items of link type 3, or shows a toast.
 * Either setter hides the view for a null or empty list.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.simon.utils.DisplayUtil;
import com.simon.view.webview.WebUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.LunboResult;
import com.lansanex.yiboapp.entify.RegisterImagesBean;
import com.lansanex.yiboapp.ui.ShowActiveDetailActivity;
import com.lansanex.yiboapp.utils.LoadImageUtil;

import java.util.List;

/**
 * 轮播banner
 */
public class BannerView extends FrameLayout {
    private ImageView cancel;
    private BGABanner banner;
    private Context ctx;

    public BannerView(@NonNull Context context) {
        super(context);
        Init(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context);
    }

    private void Init(Context ctx) {
        this.ctx = ctx;
        View.inflate(ctx, R.layout.view_banner, this);
        banner = findViewById(R.id.banner_content);
        cancel = findViewById(R.id.img_cancel);
        // Closing only hides this view; the banner data stays bound, so a later setter call can
        // show it again.
        cancel.setOnClickListener(v -> setVisibility(GONE));
    }

    public void setCancelable() {
        // The close icon only becomes visible when this is called.
        cancel.setVisibility(VISIBLE);
    }

    private void setBannerViewHeight() {
        ViewGroup.LayoutParams Layoutparams = banner.getLayoutParams();
        // Height is 18% of the screen width: 1080 gives 1080 / 10 * 1.8 = 194.
        Layoutparams.height = (int) (DisplayUtil.getDensityWidth(ctx) / 10 * 1.8);
        banner.setLayoutParams(Layoutparams);
    }

    private void setBannerViewWidth() {
        ViewGroup.LayoutParams Layoutparams = banner.getLayoutParams();
        // Width is 25% of the screen width: 1080 gives 270, so the registration banner keeps a
        // 270:194 box.
        Layoutparams.width = (int) (DisplayUtil.getDensityWidth(ctx) / 10 * 2.5);
        banner.setLayoutParams(Layoutparams);
    }

    public void setBannerData(List<LunboResult> lunboList, int interval) {
        if (lunboList == null || lunboList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        banner.setAdapter(new BGABanner.Adapter<ImageView, LunboResult>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, LunboResult model, int position) {
                LoadImageUtil.loadPicImage(ctx, itemView, model.getTitleImg(), R.drawable.shap_transparent);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, LunboResult>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, LunboResult model, int position) {
                if (!TextUtils.isEmpty(model.getTitleUrl())) {
                    WebUtil.viewLink(ctx, model.getTitleUrl());
                }
            }
        });
        // A single image does not auto-play; two or more rotate every interval milliseconds.
        banner.setAutoPlayAble(lunboList.size() > 1);
        banner.setAutoPlayInterval(interval);
        banner.setData(R.layout.item_banner_image, lunboList, null);
    }

    /**
     * 注册的图片
     *
     * @param lunboList 注册图片集合
     */
    public void setRegisterBannerData(List<RegisterImagesBean.ContentBean.AfsListBean> lunboList, View view) {
        if (lunboList == null || lunboList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        banner.setAutoPlayAble(false);
        // The image is looked up by R.id.Bannerimage inside the item view, so
        // item_register_banner_image must contain that id.
        banner.setAdapter((BGABanner.Adapter<ImageView, RegisterImagesBean.ContentBean.AfsListBean>) (banner, itemView, model, position) -> {
            LoadImageUtil.loadPicImage(ctx, itemView.findViewById(R.id.Bannerimage), model.getImgUrl(), R.drawable.shap_transparent);
        });
        banner.setDelegate((BGABanner.Delegate<ImageView, RegisterImagesBean.ContentBean.AfsListBean>) (banner, itemView, model, position) -> {
            if (!TextUtils.isEmpty(model.getLinkUrl())) {
                // A non-empty link wins over the link type; the two empty strings are passed as
                // given.
                ShowActiveDetailActivity.createIntent(ctx, "", "", model.getLinkUrl());
            } else {
                if (model.getLinkType() == 3) {
                    // Removes from the caller's own list and rebinds it, so the caller sees the
                    // shrunken list; position must still be valid for that list.
                    lunboList.remove(position);
                    banner.setData(R.layout.item_register_banner_image, lunboList, null);
                    if (lunboList.size() == 0) {
                        // The view passed in is hidden, not this banner, letting the caller hide a
                        // surrounding container once every image is gone.
                        view.setVisibility(GONE);
                    }
                } else {
                    Toast.makeText(getContext(), "当前图片没有链接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setBannerViewHeight();
        setBannerViewWidth();
        banner.setAutoPlayAble(true);
        // An interval of Integer.MAX_VALUE milliseconds means pages in practice never advance on
        // their own, while user scrolling below keeps paging by hand.
        banner.setAutoPlayInterval(Integer.MAX_VALUE);
        banner.setAllowUserScrollable(true);
        banner.setData(R.layout.item_register_banner_image, lunboList, null);
    }

}
