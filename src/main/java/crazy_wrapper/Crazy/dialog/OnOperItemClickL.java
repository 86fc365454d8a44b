/*
 * A callback that receives ActionSheetDialog's ListView item clicks with the same arguments the
 * ListView supplies.
 */
package crazy_wrapper.Crazy.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选项列表对话框中某一项的点击
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
