/*
 * A side-menu view that lists selectable lotteries and shows the current lottery's name, its icon
 * and the account balance. bindLotData reads the lottery JSON cached in YiboPreference.
 * handleLotteryData then filters, de-duplicates and sorts that data into mydatas, and DataAdapter
 * renders those rows and forwards taps to the LotMenuListener. syncCurrentLot updates the header
 * and starts a GET to the member-info endpoint, whose reply arrives in onResponse and ends up in
 * the balance text. setLotMenuListener should be called before bindLotData, because the listener
 * is copied into the adapter only when data is handled.
 */
package com.lansanex.yiboapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.MemInfoWraper;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.utils.Utils;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.GsonConverterFactory;
import crazy_wrapper.Crazy.request.AbstractCrazyRequest;
import crazy_wrapper.Crazy.request.CrazyRequest;
import crazy_wrapper.Crazy.response.SessionResponse;
import crazy_wrapper.RequestManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LotteryMenuView extends LinearLayout implements SessionResponse.Listener<CrazyResult<Object>> {
    /**
     * The backing list handed to the adapter through setList; it is cleared and refilled on each
     * handleLotteryData call.
     */
    List<LotteryData> mydatas = new ArrayList<>();
    private RecyclerView recyclerView;
    DataAdapter adapter;
    LotMenuListener lotMenuListener;
    private TextView lotNameTV;
    private ImageView header;
    private TextView balance;
    private Context context;
    /**
     * A sequence number that tags the member-info request, so onResponse can recognise its reply.
     */
    public static final int ACCOUNT_REQUEST = 1;

    public LotteryMenuView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LotteryMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    public LotteryMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        View.inflate(context, R.layout.lottery_menu_page, this);
        header = (ImageView) findViewById(R.id.header);
        lotNameTV = (TextView) findViewById(R.id.lot_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        balance = (TextView) findViewById(R.id.balance);
        adapter = new DataAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    public void syncCurrentLot(String lotName, String lotCode, String imagUrl) {
        lotNameTV.setText(String.format("当前彩种:%s", lotName));
        UsualMethod.updateLocImage(context, header, lotCode, imagUrl);
        // Each call also requests the account again, so the balance is refreshed together with the
        // header.
        syncAccount();
    }


    public void setLotMenuListener(LotMenuListener lotMenuListener) {
        this.lotMenuListener = lotMenuListener;
    }


    public void bindLotData(String version) {
        String lotJson = YiboPreference.instance(context).getLotterys();
        // When there is no cached JSON, the method returns early and the list keeps its previous
        // contents.
        if (Utils.isEmptyString(lotJson)) {
            return;
        }
        Type type = new TypeToken<ArrayList<LotteryData>>() {
        }.getType();
        // The TypeToken keeps the ArrayList<LotteryData> generic type at runtime, so Gson builds
        // LotteryData objects rather than maps.
        ArrayList<LotteryData> list = new Gson().fromJson(lotJson, type);
        handleLotteryData(list, version);
    }

    private void handleLotteryData(List<LotteryData> data, String version) {
        List<LotteryData> showdata = new ArrayList<>();
        if (data != null) {
            for (LotteryData lt : data) {
                // Only top-level entries with module code 3 contribute. Their sub-entries are the
                // candidates, and the top-level entries themselves are never shown.
                if (lt.getModuleCode() == 3) {
                    List<LotteryData> list = lt.getSubData();
                    for (LotteryData lotteryData : list) {
                        // Six-mark lotteries are kept whatever their version, while any other
                        // sub-entry must match the numeric version. With version "2", only entries
                        // with lotVersion 2 stay. A non-numeric version makes Integer.parseInt
                        // throw NumberFormatException.
                        if (UsualMethod.isSixMark(context, lotteryData.getCode())) {
                            showdata.add(lotteryData);
                        } else {
                            if (lotteryData.getLotVersion() == Integer.parseInt(version)) {
                                showdata.add(lotteryData);
                            }
                        }
                    }

                }
            }
        }
        mydatas.clear();
        ArrayList<LotteryData> showdatas = removeDuplicteUsers(showdata);
        // De-duplication orders the entries by name; this sort then applies LotteryData's own
        // natural ordering to give the final menu order.
        Collections.sort(showdatas);
        mydatas.addAll(showdatas);
        // The listener is pushed into the adapter only here, so a listener set later reaches the
        // rows only after the next data load.
        adapter.setLotMenuListener(lotMenuListener);
        adapter.setList(mydatas);
    }

    public static ArrayList<LotteryData> removeDuplicteUsers(List<LotteryData> users) {
        // Entries compare equal when their names match, so TreeSet.addAll keeps the first entry
        // for each name and drops later ones. For example, A(code 1), B, A(code 2) becomes A(code
        // 1), B, ordered by name.
        Set<LotteryData> set = new TreeSet<>((o1, o2) -> o1.getName().compareTo(o2.getName()));
        set.addAll(users);
        return new ArrayList<>(set);
    }

    private void syncAccount() {
        String url = Urls.BASE_URL + "/native/meminfo.do";
        CrazyRequest request = new AbstractCrazyRequest.Builder()
                .url(url)
                .seqnumber(ACCOUNT_REQUEST)
                .listener(this)
                .headers(Urls.getHeader(context))
                .execMethod(CrazyRequest.ExecuteMethod.GET.ordinal())
                .protocol(CrazyRequest.Protocol.HTTP.ordinal())
                .convertFactory(GsonConverterFactory.create(new TypeToken<MemInfoWraper>() {
                }.getType()))
                .loadMethod(CrazyRequest.LOAD_METHOD.NONE.ordinal())
                .create();
        RequestManager.getInstance().startRequest(context, request);
    }

    @Override
    public void onResponse(SessionResponse<CrazyResult<Object>> response) {
        // afterRequest is called before any early return, so it runs for every response, including
        // the ones ignored below.
        RequestManager.getInstance().afterRequest(response);
        // Replies that arrive after the hosting Activity has started finishing are dropped, so no
        // views are updated for it.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing())
                return;
        }
        if (response == null) {
            return;
        }
        if (response.action == ACCOUNT_REQUEST) {
            if (response.result == null) {
                return;
            }
            CrazyResult<Object> result = response.result;
            if (!result.crazySuccess) {
                return;
            }
            // The request was built with a MemInfoWraper converter in syncAccount, so the result
            // for this action is cast to that type.
            MemInfoWraper wraper = (MemInfoWraper) result.result;
            if (!wraper.isSuccess()) {
                return;
            }
            // A successful reply carries an access token, which replaces the stored one before the
            // balance is shown.
            YiboPreference.instance(context).setToken(wraper.getAccessToken());
            updateAccount(wraper.getContent());
        }
    }

    private void updateAccount(Meminfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        if (!Utils.isEmptyString(accountInfo.getBalance())) {
            // The balance string is parsed as a float and shown with two decimals: "100" becomes
            // "100.00" and "3.5" becomes "3.50". A non-numeric string throws
            // NumberFormatException.
            String blance = String.format("%.2f", Float.parseFloat(accountInfo.getBalance()));
            balance.setText(blance);
        }
    }

    public class DataAdapter extends BaseRecyclerAdapter<LotteryData> {
        /**
         * Set through setLotMenuListener from handleLotteryData; when it is null, row taps do
         * nothing.
         */
        LotMenuListener lotMenuListener;
        Context context;

        public DataAdapter(Context mContext) {
            super(mContext);
            this.context = mContext;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.menu_lot_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ViewHolder viewHolder = (ViewHolder) holder;
            LotteryData data = getList().get(position);
            viewHolder.txt.setText(data.getName());
            UsualMethod.updateLocImage(context, viewHolder.icon, data.getCode(), data.getLotteryIcon());
            // A new click listener is attached on every bind, so a recycled row reports the entry
            // it currently shows.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lotMenuListener != null) {
                        lotMenuListener.onMenuLotSelected(data);
                    } else {
                        return;
                    }
                }
            });
        }


        public void setLotMenuListener(LotMenuListener lotMenuListener) {
            this.lotMenuListener = lotMenuListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txt;
            public ImageView icon;

            public ViewHolder(View view) {
                super(view);
                txt = (TextView) view.findViewById(R.id.lot_name);
                icon = (ImageView) view.findViewById(R.id.header);
            }
        }
    }


    /**
     * Callback for a tapped menu row; it receives that row's LotteryData.
     */
    public interface LotMenuListener {
        void onMenuLotSelected(LotteryData data);
    }


}
