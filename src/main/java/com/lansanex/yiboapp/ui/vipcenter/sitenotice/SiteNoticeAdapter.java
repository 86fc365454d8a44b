/*
 * Binds each site notice to a row showing its title and update time. Tapping a row opens the
 * detail screen for that notice, passing it under the "bean" extra that the detail screen reads
 * back.
 */
package com.lansanex.yiboapp.ui.vipcenter.sitenotice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.SiteNoticeBean;

public class SiteNoticeAdapter extends BaseRecyclerAdapter<SiteNoticeBean> {
    public SiteNoticeAdapter(Context ctx) {
        super(ctx);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_site_notice,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder myholder = (ViewHolder) holder;
        // Reads from the base adapter's list, which SiteNoticeActivity clears and fills before
        // notifying the wrapper.
        SiteNoticeBean bean = getList().get(position);
        myholder.txtNoticeTitle.setText(bean.getTitle());
        myholder.txtNoticeTime.setText(bean.getUpdateTime());
        // A new listener is set on every bind because holders are reused for other positions; each
        // listener captures the bean of its own bind.
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key "bean" must match the one SiteNoticeDetailActivity reads with
                // getParcelableExtra.
                ctx.startActivity(new Intent(ctx,SiteNoticeDetailActivity.class).putExtra("bean",bean));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView txtNoticeTitle;
        private final TextView txtNoticeTime;

        public ViewHolder(View view) {
            super(view);
            txtNoticeTitle = view.findViewById(R.id.txtNoticeTitle);
            txtNoticeTime = view.findViewById(R.id.txtNoticeTime);
        }
    }
}
