/*
 * Lays out a fixed sequence of numbers as a six-row road chart on a canvas, and sizes the view to
 * fit that chart. Construction builds the paints, clears the 500-by-6 occupancy grid numsArray to
 * -1 and turns numArray into dataList pairs of value and label. Each onDraw walks the grid column
 * by column and places every dataList entry in a cell, depending on whether it repeats the
 * previous value. Each entry is coloured by the rule that placed it, and grid lines are then drawn
 * up to the rightmost used column. The resulting table size is stored, and when it changes
 * requestLayout lets onMeasure use it under an unspecified spec.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import com.simon.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 路单分析控件
 */
public class RoadAnalysisView extends View {

    private static final int ROW_ONE = 0; //行数1
    private static final int ROW_TWO = 1; //行数2
    private static final int ROW_THREE = 2; //行数3
    private static final int ROW_FOUR = 3; //行数4
    private static final int ROW_FIVE = 4; //行数5
    private static final int ROW_SIX = 5; //行数6
    private static final int ROW_SEVEN = 6; //行数7
    private Context context;
    private int tableTotalWidth; //路单表格控件总宽度
    private int tableTotalHeight; //路单表格控件总高度
    private int tableWidth = 40; //表格小方格的宽度
    private int tableHeight = 40; //表格小方格的高度
    private int mPaddingLeft = 3; //路单控件的左间距
    /**
     * Lets onDraw skip clearing numsArray on its first run, because initThings has already filled
     * it with -1; every later draw clears it before placing entries again.
     */
    private int drawCount = 0; //onDraw被调用用了多少次
    private int lineWidth = 1; //线条粗度
    private int textSize = 15; //字体大小
    private Paint linePaint;
    private Paint textPaint;
    private int maxI = 0; //路单中最大列数
    /**
     * Occupancy grid indexed [column][row], with 500 columns of 6 rows: -1 marks an empty cell,
     * otherwise it holds the value placed there. The placement rules in onDraw read it to decide
     * when to turn right or write grey.
     */
    private int[][] numsArray;

    /**
     * These column indices are set in onDraw and are not reset between draws, except greenI;
     * onDraw takes the largest of the grey, blue, red and black ones as maxI.
     */
    private int greenI = 0; //绿色最后一条记录出现在的列数
    private int redI = 0; //红色最后一条记录出现在的列数
    private int blueI = 0; //蓝色最后一条记录出现在的列数
    private int blackI = 0; //黑色最后一条记录出现在的列数
    private int grayI = 0; //灰色最后一条记录出现在的列数

    /**
     * Source sequence copied into dataList in array order, which is also the order in which onDraw
     * places the entries.
     */
    private int[] numArray; //数组的号码
    private List<Pair<Integer, String>> dataList; //绘制路单小方块的内容
    private int maxX = 0;
    private int minX = 0;
    /**
     * Pixel shift added to a cell's centre y to get the text baseline, so the glyphs sit
     * vertically centred; it is computed in initThings.
     */
    private int offsetY;

    /**
     * Endpoint list for Canvas.drawLines, with four floats per line; onDraw rebuilds it with 28
     * values for the seven horizontal lines.
     */
    private float[] pts; //画线数组

    public RoadAnalysisView(Context context) {
        super(context);
        this.context = context;
        initThings();
    }

    public RoadAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initThings();
    }

    /**
     * 初始化一些数据
     */
    private void initThings() {
        maxX = getDensityWidth(context);
        //设置绘制横线画笔属性
        linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeCap(Paint.Cap.SQUARE);
        // dx converts the dp stroke width, and below the text size, to pixels once here; later
        // changes to lineWidth or textSize through the setters do not reach these paints.
        linePaint.setStrokeWidth(dx(lineWidth));

        //设置绘制文字的属性
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dx(textSize));
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int fontTop = fontMetrics.top;
        int fontAscent = fontMetrics.ascent;
        int fontDescent = fontMetrics.descent;
        int fontBottom = fontMetrics.bottom;
        // Centres text on a y coordinate: with top -20 and bottom 5, (5 + 20) / 2 - 5 = 12 - 5 =
        // 7, so the baseline sits 7 px below the cell centre.
        offsetY = (fontBottom - fontTop) / 2 - fontBottom;

        pts = new float[0];
        numsArray = new int[500][6];
        dataList = new ArrayList<>();
        // Must run before any draw, because onDraw's first pass relies on the grid already holding
        // -1 in every cell.
        initArrayIndex();

        numArray = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 2, 2, 2, 2, 2, 2, 2, 2,
                2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5,
                6, 6, 6, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 13, 16, 17, 11, 11, 11, 11, 11,
                11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 14, 14, 14, 14, 14, 12, 13, 14, 16, 19, 20, 20, 20, 21,
                22, 23, 24, 25, 25, 25, 25, 25, 25, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4,
                4, 4, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 13,
                16, 17, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 14, 14, 14, 14, 14, 12, 13,
                14, 16, 19, 20, 20, 20, 21, 22, 23, 24, 25, 25, 25, 25, 25, 25, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3,
                3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9,
                10, 10, 10, 10, 10, 10, 13, 16, 17, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12,
                14, 14, 14, 14, 14, 12, 13, 14, 16, 19, 20, 20, 20, 21, 22, 23, 24, 25, 25, 25, 25, 25, 25, 2, 2, 2, 2,
                3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7,
                7, 7, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 13, 16, 17, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11,
                12, 12, 12, 12, 12, 12, 12, 14, 14, 14, 14, 14, 12, 13, 14, 16, 19, 20, 20, 20, 21, 22, 23, 24, 25, 25,
                25, 25, 25, 25, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 13, 16, 17, 11, 11, 11,
                11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12, 14, 14, 14, 14, 14, 12, 13, 14, 16, 19, 20, 20,
                20, 21, 22, 23, 24, 25, 25, 25, 25, 25, 25, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4,
                4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 10, 10, 10, 10, 10,
                10, 13, 16, 17, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 12};

        // Runs last because it reads numArray, which is assigned just above.
        initDataList();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//获得宽的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//获得高的模式
        int widthSize = 0; //表示用户返回的宽度
        int heightSize = 0; //表示用户返回的高度
        // EXACTLY and AT_MOST both take the parent's size as is; only UNSPECIFIED uses the table
        // size stored by the last onDraw.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:    //控件为多少就是多少
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:    //有上限
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:    //没有约束时随便拿
                // Before any draw tableTotalWidth is 0, so the width falls back to the screen's
                // pixel width minus the left padding, passed through dx like the dp values.
                widthSize = dx(tableTotalWidth == 0 ? (getDensityWidth(context) - mPaddingLeft) : tableTotalWidth);
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:    //控件为多少就是多少
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:    //有上限
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:    //没有约束时随便拿
                // Height falls back to 300 dp until onDraw has stored one; with the default sizes
                // a draw stores 3 + 3 + 6 * 40 = 246 dp.
                heightSize = dx(tableTotalHeight == 0 ? 300 : tableTotalHeight);
                break;
        }

        // Replaces the size that super.onMeasure set.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        System.out.println("onDraw方法走几次");
        if (drawCount >= 1) {
            initArrayIndex();
        }
        drawCount++;
        boolean isNeedDraw = false; //下一个不同的球要写成红色
        // Index of the last dataList entry consumed; it starts at -1 so the first ++draw reads
        // entry 0, and with an empty list the loop ends before any read.
        int draw = -1;
        int right = 0; //当前列写了几个灰色球，红色时往回退的列数
        // This start value never reaches a comparison, because entry 0 goes through the green
        // branch, which skips the lastBall check.
        int lastBall = 291;
        boolean isNewColumn = false; //上一个球为黑色，相同的球往下写一格
        int turnRightCount = 0; //往右拐的次数
        boolean isTurnRight = false; //是否已往右拐

        // The outer label walks columns i and the inner label walks rows j; the branches also edit
        // i and j, so where the next entry lands depends on those edits plus the loop increments.
        I:
        for (int i = 0; i < numsArray.length; i++) {
            J:
            for (int j = 0; j < numsArray[0].length; j++) {
                // Stops once every entry has been placed, so 500 columns is an upper bound rather
                // than the number drawn.
                if (draw == dataList.size() - 1) { //数据list最后一个就跳出循环
                    break I;
                }
                int currentBall = dataList.get(++draw).first;
                String text = dataList.get(draw).second;
                // Cell centre in dp is half a cell plus padding plus i whole cells, e.g. i = 2
                // gives 20 + 3 + 80 = 103; dx converts it to pixels only at the draw call.
                int mLeft = (tableWidth / 2) + mPaddingLeft + tableWidth * i;
                int mTop = (tableHeight / 2) + mPaddingLeft + tableHeight * j;
                //第一个球
                if (draw == 0) {
                    // The first entry is drawn green at cell (0, 0), then falls through to the
                    // shared bottom step that records it in the grid.
                    greenI = 0;
                    textPaint.setColor(Color.GREEN);
                    if (isInvisible(mLeft)) {
                        canvas.drawText(String.valueOf(currentBall), dx(mLeft), dx(mTop) + offsetY, textPaint);
                        System.out.println("绿色-----i:" + i + ",j:" + j);
                    }
                } else {
                    if (lastBall != currentBall) {
                        //出现红球
                        if (isNeedDraw) {
                            // Steps back over the grey cells of the current run. After one grey at
                            // column i the loop has moved on to i + 1, and right = 1 brings it
                            // back to i, whose row 0 the grey test required to be empty.
                            i = i - right;
                            int left = (tableWidth / 2) + mPaddingLeft + tableWidth * i;
                            numsArray[i][0] = currentBall;
                            mTop = (tableHeight / 2) + mPaddingLeft;
                            redI = i;
                            textPaint.setColor(Color.RED);
                            if (isInvisible(left))
                                canvas.drawText(text, dx(left), dx(mTop) + offsetY, textPaint);
                            System.out.println("红色-----i:" + i + ",j:" + j);
                            isNeedDraw = false;
                            isTurnRight = false;
                            lastBall = currentBall;
                            isNewColumn = false;
                            // continue J keeps the same column, so the next equal value goes to
                            // row 1 beneath this red entry; it also skips the shared bottom step.
                            continue J;
                        }

                        //不一样就另起一列
                        i = i - ((j != 0 && j != 1) ? turnRightCount : 0);
                        mLeft = (tableWidth / 2) + mPaddingLeft + tableWidth * (i + 1);
                        numsArray[i + 1][0] = currentBall;
                        mTop = (tableHeight / 2) + mPaddingLeft;
                        blackI = i + 1;
                        textPaint.setColor(Color.BLACK);
                        if (isInvisible(mLeft))
                            canvas.drawText(text, dx(mLeft), dx(mTop) + offsetY, textPaint);
                        System.out.println("黑色-----i:" + i + ",j:" + j);
                        lastBall = currentBall;
                        isNeedDraw = false;
                        isNewColumn = true;
                        right = 0;
                        turnRightCount = 0;
                        isTurnRight = false;
                        // break J lets the outer loop advance i, so scanning resumes at row 0 of
                        // this new column.
                        break J;
                    }

                    // The new column's row 0 already holds the black entry while the loop has
                    // restarted j at 0, so the equal value moves down one row.
                    if (isNewColumn) {
                        j++;
                        mTop = (tableHeight / 2) + mPaddingLeft + tableHeight * j;
                        isNewColumn = false;
                    }
                    //需要写灰色
                    if (i > 0 && currentBall == numsArray[i - 1][5] && -1 == numsArray[i][0]) {
                        // Grey applies when the value equals the one in the previous column's
                        // bottom row and this column's row 0 is still empty. It is written in row
                        // 5, right counts consecutive greys, and isNeedDraw makes the next
                        // different value red.
                        int top = (tableHeight / 2) + mPaddingLeft + tableHeight * 5;
                        textPaint.setColor(Color.GRAY);
                        right++;
                        if (isInvisible(mLeft))
                            canvas.drawText(text, dx(mLeft), dx(top) + offsetY, textPaint);
                        numsArray[i][5] = currentBall;
                        grayI = i;
                        System.out.println("灰色-----i:" + i + ",j:" + j);
                        lastBall = currentBall;
                        isNeedDraw = true;
                        isTurnRight = false;
                        // break J moves to the next column, so a following equal value is tested
                        // against this grey cell and can extend the row-5 run.
                        break J;
                    }
                    if (j != 0) { //j>0说明该列已开始画
                        if (numsArray[i][j] != -1) { //下面已被占用，往右拐
                            // j-- undoes the loop's increment, so the value stays on the previous
                            // row one column to the right; turnRightCount records each such step
                            // for the black branch to undo.
                            j--;
                            i++;
                            mLeft = (tableWidth / 2) + mPaddingLeft + tableWidth * i;
                            mTop = (tableHeight / 2) + mPaddingLeft + tableHeight * j;
                            numsArray[i][j] = currentBall;
                            turnRightCount++;
                            isTurnRight = true;
                        } else if (isTurnRight) { //已往右拐就继续往右
                            // Once a run has turned, later equal values keep moving right along
                            // the same row even if the cell below is free.
                            j--;
                            i++;
                            mLeft = (tableWidth / 2) + mPaddingLeft + tableWidth * i;
                            mTop = (tableHeight / 2) + mPaddingLeft + tableHeight * j;
                            numsArray[i][j] = currentBall;
                            turnRightCount++;
                            isTurnRight = true;
                        }
                    }

                    blueI = i;
                    textPaint.setColor(Color.BLUE);
                    if (isInvisible(mLeft)) {
                        canvas.drawText(text, dx(mLeft), dx(mTop) + offsetY, textPaint);
                    }
                    // Reaching the bottom row, index 5, means the next different value is drawn
                    // red instead of starting a new black column.
                    isNeedDraw = j == 5;
                }

                // Shared bottom step for green and blue entries: it records the value in the grid
                // and clears the grey count.
                numsArray[i][j] = currentBall;
                System.out.println("蓝色-----i:" + i + ",j:" + j);
                right = 0;
                lastBall = currentBall;
                isNewColumn = false;
            }
        }
        // greenI is left out; it is only ever set to 0.
        maxI = Math.max(Math.max(grayI, blueI), Math.max(redI, blackI));
        // Right edge of the last used column in dp, e.g. maxI = 2 gives 3 + 3 * 40 = 123.
        int maxILeft = mPaddingLeft + ((maxI + 1) * tableWidth);
        // Seven horizontal lines of four floats each, at y = 3 + 40k dp for k = 0 to 6, bounding
        // the six rows.
        pts = new float[]{
                dx(mPaddingLeft), dx(mPaddingLeft), dx(maxILeft), dx(mPaddingLeft),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight), dx(maxILeft), dx(mPaddingLeft + tableHeight),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight * 2), dx(maxILeft), dx(mPaddingLeft + tableHeight * 2),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight * 3), dx(maxILeft), dx(mPaddingLeft + tableHeight * 3),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight * 4), dx(maxILeft), dx(mPaddingLeft + tableHeight * 4),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight * 5), dx(maxILeft), dx(mPaddingLeft + tableHeight * 5),
                dx(mPaddingLeft), dx(mPaddingLeft + tableHeight * 6), dx(maxILeft), dx(mPaddingLeft + tableHeight * 6)
        };
        canvas.drawLines(pts, linePaint);
        // Draws maxI + 2 vertical lines to close every used column, e.g. maxI = 2 puts them at x =
        // 3, 43, 83, 123. The x step uses tableHeight, so they match the cells only while
        // tableWidth equals tableHeight.
        for (int i = 0; i <= maxI + 1; i++) {
            canvas.drawLine(dx(mPaddingLeft + tableHeight * i), dx(mPaddingLeft),
                    dx(mPaddingLeft + tableHeight * i), dx(mPaddingLeft + tableHeight * 6), linePaint);
        }
        int oldTotalWidth = tableTotalWidth;
        int oldTotalHeight = tableTotalHeight;
        // Padding on both sides plus one cell per used column, e.g. maxI = 2 gives 3 + 3 + 120 =
        // 126 dp.
        tableTotalWidth = mPaddingLeft + mPaddingLeft + (maxI + 1) * tableWidth;
        tableTotalHeight = mPaddingLeft + mPaddingLeft + tableHeight * 6;

        // Only a size change triggers requestLayout, so a redraw that yields the same size does
        // not start another layout pass.
        if (oldTotalWidth != tableTotalWidth || oldTotalHeight != tableTotalHeight) {
            requestLayout();
        }
    }

    /**
     * Pairs each number with its decimal label; onDraw draws the label and compares the number.
     */
    private void initDataList() {
        for (int aNumArray : numArray) {
            String text = String.valueOf(aNumArray);
            dataList.add(new Pair<>(aNumArray, text));
        }
    }

    /**
     * Fills the first 28 slots of pts with the same seven horizontal lines that onDraw builds, so
     * pts must already hold at least 28 floats.
     */
    private void initLineArray() {
        int maxILeft = mPaddingLeft + ((maxI + 1) * tableWidth);
        pts[0] = dx(mPaddingLeft);
        pts[1] = dx(mPaddingLeft);
        pts[2] = dx(maxILeft);
        pts[3] = dx(mPaddingLeft);

        pts[4] = dx(mPaddingLeft);
        pts[5] = dx(mPaddingLeft + tableHeight);
        pts[6] = dx(maxILeft);
        pts[7] = dx(mPaddingLeft + tableHeight);

        pts[8] = dx(mPaddingLeft);
        pts[9] = dx(mPaddingLeft + tableHeight * 2);
        pts[10] = dx(maxILeft);
        pts[11] = dx(mPaddingLeft + tableHeight * 2);

        pts[12] = dx(mPaddingLeft);
        pts[13] = dx(mPaddingLeft + tableHeight * 3);
        pts[14] = dx(maxILeft);
        pts[15] = dx(mPaddingLeft + tableHeight * 3);

        pts[16] = dx(mPaddingLeft);
        pts[17] = dx(mPaddingLeft + tableHeight * 4);
        pts[18] = dx(maxILeft);
        pts[19] = dx(mPaddingLeft + tableHeight * 4);

        pts[20] = dx(mPaddingLeft);
        pts[21] = dx(mPaddingLeft + tableHeight * 5);
        pts[22] = dx(maxILeft);
        pts[23] = dx(mPaddingLeft + tableHeight * 5);

        pts[24] = dx(mPaddingLeft);
        pts[25] = dx(mPaddingLeft + tableHeight * 6);
        pts[26] = dx(maxILeft);
        pts[27] = dx(mPaddingLeft + tableHeight * 6);
    }

    /**
     * Marks every cell of the 500 by 6 grid as empty with -1.
     */
    private void initArrayIndex() {
        for (int i = 0; i < numsArray.length; i++) {
            for (int j = 0; j < numsArray[0].length; j++) {
                numsArray[i][j] = -1;
            }
        }
    }

    /**
     * 计算dip到px的转换
     *
     * @param dip dip单位值
     * @return px单位值
     */
    private int dx(float dip) {
        // Layout values are kept in dp and converted to pixels here at each draw call.
        return DisplayUtil.dip2px(context, dip);
    }

    public int getDensityWidth(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        // Pixel width of the whole display, not of this view.
        return dm.widthPixels;
    }

    public void setMaxWidth(int maxX) {
        this.maxX = maxX;
        //手机分辨率的宽度
        int mDensityWidth = getDensityWidth(context);
        // minX is maxX minus the screen width in pixels; invalidate then requests a redraw.
        minX = maxX - mDensityWidth;
        invalidate();
    }

    public int getTableTotalWidth() {
        return tableTotalWidth;
    }

    public void setTableTotalWidth(int tableTotalWidth) {
        // Read by onMeasure under an unspecified spec, and overwritten by the next onDraw.
        this.tableTotalWidth = tableTotalWidth;
    }

    public int getTableTotalHeight() {
        return tableTotalHeight;
    }

    public void setTableTotalHeight(int tableTotalHeight) {
        this.tableTotalHeight = tableTotalHeight;
    }

    public int getTableWidth() {
        return tableWidth;
    }

    public void setTableWidth(int tableWidth) {
        // This setter and the ones below only store the value and request no redraw or layout; the
        // next onDraw uses the new cell size or padding, while the paints keep the sizes read at
        // construction.
        this.tableWidth = tableWidth;
    }

    public int getTableHeight() {
        return tableHeight;
    }

    public void setTableHeight(int tableHeight) {
        this.tableHeight = tableHeight;
    }

    public int getmPaddingLeft() {
        return mPaddingLeft;
    }

    public void setmPaddingLeft(int mPaddingLeft) {
        this.mPaddingLeft = mPaddingLeft;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isInvisible(int mBottom) {
        // Returns true for any argument, so the text of every cell is drawn.
        return true;
    }

    /**
     * Plain holder of a number and a value, read and written through getters and setters.
     */
    private class BallInfo {
        private int number;
        private int value;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
