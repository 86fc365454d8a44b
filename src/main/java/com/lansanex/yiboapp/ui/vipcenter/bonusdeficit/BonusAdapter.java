/*
 * RecyclerView adapter showing one row per bonus level: the level name plus up to three percentage
 * cells. setScaleBean supplies a JSON object string of rates and a list of bet amounts. Each bind
 * parses that string and keeps only keys whose level part equals the row's name. It fills the cell
 * whose column matches the bet amount's position in the list, so cells with no matching key stay
 * blank and hidden.
 */
package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.BonusBean;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BonusAdapter extends BaseRecyclerAdapter<BonusBean.LevelsBean> {

    /**
     * JSON text, parsed again on every bind; entries 0 to 2 of betNum pick the second, third and
     * fourth text views.
     */
    private String scaleBean;
    private List<String> betNum;

    public BonusAdapter(Context content) {
        super(content);
    }
    public BonusAdapter(Context content, List<BonusBean.LevelsBean> list) {
        super(content, list);
    }

    /**
     * Call before rows bind, since both values are only read in onBindViewHolder; a null string
     * fails there and lands in its catch block.
     */
    public void setScaleBean(String scaleBean,List<String> betNum) {
        this.scaleBean = scaleBean;
        this.betNum=betNum;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_bonus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        ViewHolder vh = (ViewHolder) holder;
        BonusBean.LevelsBean levelsBean=mList.get(position);
        vh.text1.setText(levelsBean.getName());
        // Holders are recycled, so all three rate cells are cleared and hidden first; otherwise a
        // previous row's rates would show through.
        vh.text2.setText("");
        vh.text2.setVisibility(View.INVISIBLE);
        vh.text3.setText("");
        vh.text3.setVisibility(View.INVISIBLE);
        vh.text4.setText("");
        vh.text4.setVisibility(View.INVISIBLE);
        try {
            JSONObject jsonObject=new JSONObject(scaleBean);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()){
                // keys look like "<level name>_<bet amount>"; the bet's index in betNum picks the column
                String key= (String) iterator.next();
                String[] split = key.split("_");
                // Keys without an underscore are skipped. Example: key "VIP1_100" with rate 1.5 on
                // row "VIP1" and betNum ["100","500"] matches at i=0, so text2 shows "1.5%".
                if (split.length>1&&String.valueOf(split[0]).equals(levelsBean.getName())){
                    for (int i=0;i<betNum.size();i++){
                        if (split[1].equals(betNum.get(i))){
                            // A bet amount matched at index 3 or higher sets no cell.
                            if (i==0){
                                vh.text2.setText(jsonObject.getDouble(key)+"%");
                                vh.text2.setVisibility(View.VISIBLE);
                                break;
                            }else if (i==1){
                                vh.text3.setText(jsonObject.getDouble(key)+"%");
                                vh.text3.setVisibility(View.VISIBLE);
                                break;
                            }else if (i==2){
                                vh.text4.setText(jsonObject.getDouble(key)+"%");
                                vh.text4.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // A failure stops the key loop: cells already filled keep their values, the rest stay
            // hidden, and a toast appears for each row that fails.
            e.printStackTrace();
            Toast.makeText(ctx,"出错，联系客服",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Caches the four item_bonus text views: the level name, then the three rate columns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;

        public ViewHolder(final View view) {
            super(view);
            text1 = view.findViewById(R.id.item_bonus_txt1);
            text2 = view.findViewById(R.id.item_bonus_txt2);
            text3 = view.findViewById(R.id.item_bonus_txt3);
            text4 = view.findViewById(R.id.item_bonus_txt4);
        }

    }
}
