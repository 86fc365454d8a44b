/*
 * Draws a trend grid with one row per ChartBean: a left cell holds the issue label, and one square
 * cell per number follows it. Winning numbers are drawn as circles, joined by lines from row to
 * row. setBeanList stores the rows and resizes the cells. The next onDraw lays out every row,
 * caching row rectangles in itemModleList and cell geometry in each row's text list; later draws
 * replay from those caches. Text is drawn only for rows whose bottom lies inside the minY to maxY
 * band set by setMaxY, so cells of other rows are built when the band reaches them.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.simon.utils.DisplayUtil;
import com.simon.view.SkinChartViewColor;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.ChartBean;
import com.lansanex.yiboapp.modle.vipcenter.ChartItemModle;
import com.lansanex.yiboapp.modle.vipcenter.ItemTextModle;
import com.lansanex.yiboapp.modle.vipcenter.TrendModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendChartView extends View implements SkinChartViewColor{

    private Context ctx;
    private Paint mPaintTextW = null;
    private Paint mPaintTextB = null;
    private Paint mPaintTextBB = null;
    private Paint mPaintLine = null;
    private Paint mPaintBg = null;
    private Paint mPaintBg1 = null;
    private Paint mLinkLine = null;
    private int issueWidth;// 第一列宽度 期数的那列
    /**
     * A row gets text only when its bottom is strictly between minY and maxY; the band starts as
     * one screen height from the top.
     */
    private int maxY;
    private int minY = 0;
    private int itemHight;//每行高度
    private int allHight;
    private int lineWidth;//线宽
    private int screenWidth;
    private int distance;// 圆间距
    /**
     * Cells per row: setBeanList resets it from the first bean, and it also divides the width when
     * computing itemHight.
     */
    private int size = 10;// 几个数字
    private int textSize;// 字体大小
    private int linkLineWidth;// 连接线宽度
    private List<ChartBean> beanList = new ArrayList<>();
    /**
     * Centers of winning cells keyed by issue, used to join a row's circle to the previous row's;
     * holds one entry per issue.
     */
    private Map<String, TrendModel> mBallMap = new HashMap<>();
    /**
     * Row rectangles in row order, so the index equals the row; drawItemText looks rows up by that
     * index.
     */
    private List<ChartItemModle> itemModleList = new ArrayList<>();
    /**
     * Non-zero means the next onDraw must build the caches; that draw sets it back to 0.
     */
    private int newDataSize = 0;

    public TrendChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ctx = context;
        issueWidth = DisplayUtil.dip2px(ctx, 85);
        lineWidth = DisplayUtil.dip2px(ctx, 0.5f);
        textSize = DisplayUtil.sp2px(ctx, 14);
        distance = DisplayUtil.dip2px(ctx, 2);
        linkLineWidth = DisplayUtil.dip2px(ctx, 1);
        // Rows are as tall as a cell is wide, so cells are square; e.g. width 1080, issueWidth
        // 255, lineWidth 2 and size 10 give (1080 - 255 - 20) / 10 = 80.
        itemHight = (DisplayUtil.getDensityWidth(context) - issueWidth - (lineWidth * size)) / size;// ((width-列宽)-(线宽*线数量))/元素个数
        screenWidth = DisplayUtil.getDensityWidth(ctx);
        maxY = DisplayUtil.getDensityHeight(ctx);
        initSource();
    }

    //初始化
    private void initSource() {
        // In the layout editor this returns before creating paints or registering with the skin
        // activity.
        if (isInEditMode()) return;

        mPaintTextB = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintTextB.setStrokeWidth(lineWidth);
        mPaintTextB.setTextSize(textSize);
        mPaintTextB.setColor(SkinResourcesUtils.getColor(R.color.color_txt_center));

        mPaintTextBB = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintTextB.setStrokeWidth(lineWidth);

        mPaintTextBB.setColor(SkinResourcesUtils.getColor(R.color.color_txt_center));
        // mPaintTextBB gets no text size here; drawItemText sets it before each use.
        mPaintTextBB.setTypeface(Typeface.DEFAULT_BOLD);

        mPaintTextW = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintTextW.setStrokeWidth(lineWidth);
        mPaintTextW.setTextSize(textSize);
        mPaintTextW.setColor(ContextCompat.getColor(ctx, R.color.color_white));

        mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintLine.setColor(SkinResourcesUtils.getColor(R.color.color_txt_normal));
        mPaintLine.setStrokeWidth(lineWidth);

        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintBg.setColor(SkinResourcesUtils.getColor(R.color.color_cutting_line_wide));

        mPaintBg1 = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintBg1.setColor(SkinResourcesUtils.getColor(R.color.color_chart_bg));

        mLinkLine = new Paint(Paint.ANTI_ALIAS_FLAG);

        // mLinkLine gets its color only through setThemeColor; the registration below casts ctx,
        // so it must be a SkinBaseActivity.
        mLinkLine.setStrokeWidth(linkLineWidth);
        ((SkinBaseActivity) ctx).dynamicAddView(this, "chratViewColor", R.color.color_dialog_txt);
    }

    @Override
    public void setThemeColor(int color) {
        // The link-line color comes from the skin, the other colors are re-read from skin
        // resources, and a redraw applies them.
        mLinkLine.setColor(color);
        mPaintTextB.setColor(SkinResourcesUtils.getColor(R.color.color_txt_center));
        mPaintBg.setColor(SkinResourcesUtils.getColor(R.color.color_cutting_line_wide));
        mPaintBg1.setColor(SkinResourcesUtils.getColor(R.color.color_chart_bg));
        mPaintLine.setColor(SkinResourcesUtils.getColor(R.color.color_txt_normal));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Natural height is one itemHight per row, e.g. 21 rows of 80 px give 1680 px; natural
        // width is the screen width.
        allHight = itemHight * beanList.size();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mWidth = widthSize;
        int mHeight = heightSize;

        // UNSPECIFIED takes the natural size, and AT_MOST caps it by the parent's limit.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(screenWidth, widthSize);
            } else {
                mWidth = screenWidth;
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(allHight, heightSize);
            } else {
                mHeight = allHight;
            }
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw after setBeanList builds every row and its caches; later draws, such as
        // those from setMaxY, replay from the caches.
        if (newDataSize != 0) {
            drawItem(canvas, newDataSize);
            newDataSize = 0;
        } else {
            drawRefresh(canvas);
        }
    }

    public void setBeanList(Context context, List<ChartBean> beanList) {
        // An empty list is ignored, and the previous rows stay.
        if (beanList.size() == 0) {
            return;
        }
        // The cell count comes from the first row, so every row needs at least that many numbers.
        size = beanList.get(0).getNumList().size();
        // Six or fewer cells get a wider issue column and a larger gap between the circle and the
        // cell edge.
        if (size <= 6) {
            issueWidth = DisplayUtil.dip2px(context, 100);
            textSize = DisplayUtil.sp2px(context, 14);
            distance = DisplayUtil.dip2px(context, 5);
        }
        itemHight = (DisplayUtil.getDensityWidth(context) - issueWidth
                - (lineWidth * size)) / size;
        // The whole list counts as new, so drawItem starts at row 0; clearing the caches lets
        // rebuilt indices start at 0 too.
        newDataSize = beanList.size();
        this.beanList.clear();
        mBallMap.clear();
        itemModleList.clear();
        this.beanList.addAll(beanList);
        requestLayout();
    }

    /**
     * 重绘已有的行
     */
    private void drawRefresh(Canvas canvas) {
        int size = itemModleList.size();
        for (int i = 0; i < size; i++) {
            ChartItemModle model = itemModleList.get(i);
            // Reuses cached rectangles only, so cell text appears as rows enter the visible band.
            drawItemBg(canvas, model, model.getColumn());
        }
    }

    /**
     * 绘制item
     *
     * @param canvas
     * @param size
     */
    private void drawItem(Canvas canvas, int size) {
        // start is 0 when size is the whole list, as setBeanList sets it.
        int start = beanList.size() - size;
        for (int i = start; i < beanList.size(); i++) {
            drawItemBg(canvas, null, i);
        }
    }

    /**
     * 画行背景
     *
     * @param canvas
     * @param column
     */
    private void drawItemBg(Canvas canvas, ChartItemModle model, int column) {
        Rect rect;
        if (model == null) {
            rect =
                    new Rect(
                            0,
                            itemHight * column,
                            (screenWidth),
                            itemHight * column + itemHight);
            // Appended in row order, which keeps the itemModleList index equal to the row.
            itemModleList.add(new ChartItemModle(column, rect));
        } else {
            rect = model.getRectBg();
        }
        // Even and odd rows alternate between two background colors.
        if (column % 2 == 0) {
            canvas.drawRect(rect, mPaintBg);
        } else {
            canvas.drawRect(rect, mPaintBg1);
        }
        if (rect.bottom > minY && rect.bottom < maxY) {
            drawItemText(canvas, itemModleList.get(column), rect, column);
        }
    }

    /**
     * 画各列文字
     *
     * @param canvas
     * @param rect
     * @param column
     */
    private void drawItemText(
            Canvas canvas, ChartItemModle model, Rect rect, int column) {
        List<ItemTextModle> itemTexts = model.getTextRectList();
        ChartBean bean = beanList.get(column);
        Rect issueTextRect = new Rect(0, rect.top, (issueWidth), rect.bottom);

        // The header row, whose issue text is "期数", is bold and 2 sp larger; other rows are 2 sp
        // smaller.
        if (bean.getIssue().equals("期数")) {
            mPaintTextBB.setTextSize(textSize + DisplayUtil.sp2px(ctx, 2));
            drawTextCenter(canvas, issueTextRect, bean.getIssue(), mPaintTextBB);
        } else {
            mPaintTextBB.setTextSize(textSize - DisplayUtil.sp2px(ctx, 2));
            drawTextCenter(canvas, issueTextRect, bean.getIssue(), mPaintTextBB);
        }

        // Loops over the field size, the cell count, not the local size of the callers.
        for (int i = 0; i < size; i++) {
            drawNum(canvas, itemTexts, bean, rect, i, column);
        }
    }

    /**
     * 画单个数字和圆
     *
     * @param canvas
     * @param itemText
     * @param bean
     * @param rect
     * @param pos
     * @param column
     */
    private void drawNum(
            Canvas canvas,
            List<ItemTextModle> itemText,
            ChartBean bean,
            Rect rect,
            int pos,
            int column) {
        int left;
        Rect numRect;
        ItemTextModle modle;
        String num;

        // A cell's geometry is built the first time it is drawn and reused after that, so list
        // indices equal pos.
        if (itemText.size() - 1 < pos) {
            // e.g. issueWidth 255, lineWidth 2, itemHight 80 and pos 3 give left 255 + 6 + 240 =
            // 501 and a cell from 503 to 583.
            left = (issueWidth + lineWidth * pos + itemHight * pos);
            numRect = new Rect(left + lineWidth, rect.top, itemHight + left + lineWidth, rect.bottom);
            num = "" + bean.getNumList().get(pos).getNum();
            modle = new ItemTextModle(numRect, num);
            boolean hasPoint = bean.getNumList().get(pos).isWin();
            // 画圆
            if (hasPoint) {
                // Uses integer halves: with itemHight 80 and cell left 503 the center is (543, top
                // + 40) and the radius is 40 - distance.
                float cy = itemHight / 2 + rect.top;
                float cx = itemHight / 2 + (left + lineWidth);
                float rawius = itemHight / 2 - distance;
                modle.cx = cx;
                modle.cy = cy;
                modle.radius = rawius;
                TrendModel trendModle = new TrendModel(cx, cy);
                trendModle.setText(num);
                trendModle.setTargetRect(numRect);
                // A later winning cell in the same row replaces this entry.
                mBallMap.put(bean.getIssue(), trendModle);
            }

            itemText.add(modle);
        } else {
            modle = itemText.get(pos);
            num = modle.number;
            numRect = modle.rect;
            // Recovers left from the cached cell, the inverse of the step above.
            left = numRect.left - lineWidth;
        }

        // 画线
        drawLine(canvas, left, numRect.top, left, numRect.bottom);

        // 画圆点和文字
        if (modle.radius != -1) {
            // A radius still at -1 marks a cell with no circle. From row 2 on, a line joins the
            // previous row's center to this one, then the previous number is redrawn in white over
            // the line. This circle is drawn after the line and covers its end.
            if (column > 1 && mBallMap.size() > 1) {
                TrendModel soureceModle =
                        mBallMap.get(beanList.get(column - 1).getIssue());
                TrendModel targetModle = mBallMap.get(bean.getIssue());
                if (soureceModle != null && targetModle != null) {
                    canvas.drawColor(Color.TRANSPARENT);
                    canvas.drawLine(
                            soureceModle.getX(),
                            soureceModle.getY(),
                            targetModle.getX(),
                            targetModle.getY(),
                            mLinkLine);
                    drawTextCenter(
                            canvas,
                            soureceModle.getTargetRect(),
                            soureceModle.getText(),
                            mPaintTextW);
                }
            }
            canvas.drawCircle(modle.cx, modle.cy, modle.radius, mLinkLine);
            // Only the last row's number is drawn here; numbers in earlier rows come from the next
            // row's link step.
            if (column == beanList.size() - 1) {
                drawTextCenter(canvas, numRect, num, mPaintTextW);
            }
        } else {// 画文字
            // Header cells use the bold paint.
            if (bean.getIssue().equals("期数")) {
                drawTextCenter(canvas, numRect, num, mPaintTextBB);
            } else {
                drawTextCenter(canvas, numRect, num, mPaintTextB);
            }
        }
    }

    private void drawLine(
            Canvas canvas, int startX, int startY, int endX, int endY) {
        canvas.drawLine(startX, startY, endX, endY, mPaintLine);
    }

    /**
     * 绘制居中文字
     *
     * @param canvas
     * @param rect
     * @param text
     * @param paint
     */
    private void drawTextCenter(
            Canvas canvas, Rect rect, String text, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centers the glyph box vertically; e.g. top 0, bottom 80, metric top -40 and bottom 10
        // give (80 - 10 + 40) / 2 = 55.
        int baseline =
                (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top)
                        / 2;
        // Center alignment makes x the middle of the text; the setting stays on the paint.
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.centerX(), baseline, paint);
    }

    public void setMaxY(int y) {
        this.maxY = y;
        // e.g. y 3000 and screen height 1920 give a band from 1080 to 3000.
        this.minY = maxY - DisplayUtil.getDensityHeight(ctx);
        invalidate();
    }
}
