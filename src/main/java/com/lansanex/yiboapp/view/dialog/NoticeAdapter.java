/*
 * Binds NoticeResult items as rows with a title and HTML content rendered in a WebView inside an
 * expandable section. Expansion and the per-item showMore flag work as in EmailNoticeAdapter: one
 * shared KeepOneH toggles the clicked holder, and oldPosition lets the previous item's flag be
 * cleared. A config switch, read on each bind, decides whether holders are registered with
 * KeepOneH at bind time.
 */
package com.lansanex.yiboapp.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.webview.BridgeWebView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.NoticeResult;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<NoticeResult> {
    private int oldPosition = 0;
    private ExpandableViewHoldersUtil.KeepOneH<ViewHolder> keepOne =
            new ExpandableViewHoldersUtil.KeepOneH<>();

    public NoticeAdapter(Context ctx, List<NoticeResult> list) {
        super(ctx, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderP, final int position) {
        super.onBindViewHolder(holderP, position);
        final ViewHolder holder = (ViewHolder) holderP;
        final NoticeResult bean = getList().get(position);
        holder.bind(position, bean);
        holder.txtName.setText(bean.getTitle());
        // The content is reloaded into the row's WebView on every bind, with Urls.BASE_URL as the
        // base so that relative links and image paths in the HTML resolve against it.
        loadHtml(holder.webView, Urls.BASE_URL, bean.getContent());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check guards against an index left over from a longer list before the
                // old item's flag is cleared.
                if (oldPosition != -1 && oldPosition < mList.size()) {
                    mList.get(oldPosition).setShowMore(false);
                }
                oldPosition = position;
                bean.setShowMore(!bean.isShowMore());
                keepOne.toggle(holder, null);
            }
        });
    }

    public void loadHtml(WebView webView, String baseURL, String content) {
        // split yields one more piece than the number of "<img" occurrences, so this test passes
        // when there is at most one image. For example, "a<img src=x>b" gives 2 pieces and its tag
        // gets a full-width style, while two tags give 3 pieces and the content stays unchanged.
        // content must not be null.
        if (content.split("<img").length <= 2) {

            content = content.replace("<img", "<img style=\"width:100%\"  class=\"hundred\"");
        }
        String html = "<html>\n" +
                content + "\n" +
                "</html>";
        html = html.trim();
        webView.loadDataWithBaseURL(baseURL, html, "text/html", "utf-8", null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        TextView txtName;
        LinearLayout itemLayout;
        LinearLayout llMore;
        BridgeWebView detail;
        WebView webView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            llMore = itemView.findViewById(R.id.llMore);
            detail = itemView.findViewById(R.id.detail);
            webView = itemView.findViewById(R.id.webView);
        }

        @Override
        public View getExpandView() {
            return llMore;
        }

        public void bind(int position, NoticeResult bean) {
            // The config object and this field must be non-null; any value other than "on" (case
            // ignored) skips registering this holder with KeepOneH.
            if (UsualMethod.getConfigFromJson(ctx).getNotice_list_dialog_expand_first_notice().equalsIgnoreCase("on")) {
                keepOne.bind(this, position, 0);//放开的话默认打开第一个
            }
        }

        @Override
        public ImageView getExpandImageView() {
            return null;
        }
    }


}
