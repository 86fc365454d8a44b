/*
 * createWords rebuilds the state: it picks distinct characters and which of them must be tapped.
 * placeWords gives each character a centre and a tilt once the view has a size. words, wordCenters
 * and wordAngles share indices. Taps are recorded when the finger lifts and are drawn as numbered
 * markers. At VERIFY_COUNT taps, checkClicks compares tap i with the centre of verifyIndexes[i].
 * Success sets finished, which ignores touches until reSet(). Failure clears only the taps and
 * keeps the same words and positions.
 */
package com.lansanex.yiboapp.view.hanzivertify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点选汉字验证码：图上随机散布几个汉字，按 getVerifyText() 给出的顺序依次点中其中几个即验证成功。
 * 点满后回调 VerifyListener；失败时清掉点击重来，reSet() 换一组字
 */
public class ClickVerifyCode extends View {

    public interface VerifyListener {
        void success();

        void fail();
    }

    /**
     * The pool must hold at least WORD_COUNT distinct characters, or the picking loop in
     * createWords never ends.
     */
    private static final String WORDS = "天地玄黄宇宙洪荒日月盈昃辰宿列张寒来暑往秋收冬藏闰余成岁律吕调阳云腾致雨露结为霜金生丽水玉出昆冈剑号巨阙珠称夜光";
    private static final int WORD_COUNT = 5;//图上的字数
    private static final int VERIFY_COUNT = 3;//要依次点中的字数

    private final Random random = new Random();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Character> words = new ArrayList<>();
    /**
     * Index-aligned with words. The list stays empty until the view has a size.
     */
    private final List<PointF> wordCenters = new ArrayList<>();
    private final List<Float> wordAngles = new ArrayList<>();
    /**
     * Positions into words, in the order the user must tap them.
     */
    private final List<Integer> verifyIndexes = new ArrayList<>();
    /**
     * Taps in the order they were made. The list is cleared on a failed check.
     */
    private final List<PointF> clicks = new ArrayList<>();
    private final float textSize;
    private VerifyListener verifyListener;
    /**
     * Set on success. While true, onTouchEvent ignores every touch.
     */
    private boolean finished;

    public ClickVerifyCode(Context context) {
        this(context, null);
    }

    public ClickVerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // For example, density 3 gives 84 px. This one value also sets the edge margin, the
        // overlap distance and the hit radius.
        textSize = 28 * density;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        markPaint.setColor(Color.parseColor("#CC1E88E5"));
        markTextPaint.setColor(Color.WHITE);
        markTextPaint.setTextSize(14 * density);
        markTextPaint.setTextAlign(Paint.Align.CENTER);
        // The width is still 0 here, so only the words are picked. Placement waits for
        // onSizeChanged.
        createWords();
    }

    private void createWords() {
        words.clear();
        verifyIndexes.clear();
        wordCenters.clear();
        wordAngles.clear();
        clicks.clear();
        finished = false;
        // Random draws are repeated and duplicates skipped until WORD_COUNT different characters
        // are held.
        while (words.size() < WORD_COUNT) {
            char c = WORDS.charAt(random.nextInt(WORDS.length()));
            if (!words.contains(c)) {
                words.add(c);
            }
        }
        // Indices are distinct and drawn from 0 to WORD_COUNT-1, so VERIFY_COUNT must not exceed
        // WORD_COUNT or this loop never ends.
        while (verifyIndexes.size() < VERIFY_COUNT) {
            int index = random.nextInt(WORD_COUNT);
            if (!verifyIndexes.contains(index)) {
                verifyIndexes.add(index);
            }
        }
        // Placement happens here only when the view is already laid out, as on a reSet() call.
        if (getWidth() > 0 && getHeight() > 0) {
            placeWords(getWidth(), getHeight());
        }
    }

    /**
     * 把字放到互不重叠的随机位置
     */
    private void placeWords(int width, int height) {
        wordCenters.clear();
        wordAngles.clear();
        // Centres are kept at least one text size from each edge. With width 1080 and textSize 84,
        // x = 84 + rand*912, which lies in [84, 996).
        float half = textSize;
        for (int i = 0; i < words.size(); i++) {
            PointF point = null;
            // Up to 50 random tries are made. If every try overlaps, the last one is kept anyway.
            for (int tries = 0; tries < 50; tries++) {
                // If the view is narrower than two text sizes, max(1, …) makes every x fall in
                // [half, half+1).
                float x = half + random.nextFloat() * Math.max(1, width - 2 * half);
                float y = half + random.nextFloat() * Math.max(1, height - 2 * half);
                point = new PointF(x, y);
                if (!overlaps(point)) {
                    break;
                }
            }
            wordCenters.add(point);
            // The tilt is a random angle in [-30, 30) degrees.
            wordAngles.add(random.nextFloat() * 60 - 30);
        }
    }

    private boolean overlaps(PointF point) {
        for (PointF other : wordCenters) {
            // Centres closer than 1.6 text sizes count as overlapping, for example 134.4 px at
            // textSize 84.
            if (Math.hypot(point.x - other.x, point.y - other.y) < textSize * 1.6) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rerolls the positions and tilts. The chosen words stay the same.
        placeWords(w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes 160dp unless the parent demands an exact height or offers less.
        int defaultHeight = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < wordCenters.size(); i++) {
            PointF center = wordCenters.get(i);
            canvas.save();
            canvas.rotate(wordAngles.get(i), center.x, center.y);
            // Colours alternate by word index between two fixed values.
            textPaint.setColor(i % 2 == 0 ? Color.parseColor("#D32F2F") : Color.parseColor("#1E3A8A"));
            // The baseline is moved down by a third of the text size so the glyph sits roughly on
            // its centre.
            canvas.drawText(String.valueOf(words.get(i)), center.x, center.y + textSize / 3, textPaint);
            canvas.restore();
        }
        // The marker radius equals the marker text size (14dp). Markers are numbered 1, 2, 3 in
        // tap order.
        float radius = markTextPaint.getTextSize();
        for (int i = 0; i < clicks.size(); i++) {
            PointF click = clicks.get(i);
            canvas.drawCircle(click.x, click.y, radius, markPaint);
            canvas.drawText(String.valueOf(i + 1), click.x, click.y + radius / 3, markTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (finished || !isEnabled()) {
            return false;
        }
        // The down event is consumed so that the matching up event is delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap is recorded where the finger lifts.
            clicks.add(new PointF(event.getX(), event.getY()));
            invalidate();
            if (clicks.size() >= VERIFY_COUNT) {
                checkClicks();
            }
            // performClick() lets click listeners and accessibility services see the tap.
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void checkClicks() {
        // If the words have not been placed yet (0 centres against 5 words), the check fails at
        // once.
        boolean right = wordCenters.size() == words.size();
        for (int i = 0; right && i < VERIFY_COUNT; i++) {
            PointF center = wordCenters.get(verifyIndexes.get(i));
            PointF click = clicks.get(i);
            // Each tap must land within one text size of its target centre, for example 84 px. The
            // loop stops at the first miss.
            right = Math.hypot(center.x - click.x, center.y - click.y) <= textSize;
        }
        if (right) {
            finished = true;
            if (verifyListener != null) {
                verifyListener.success();
            }
        } else {
            clicks.clear();
            invalidate();
            if (verifyListener != null) {
                verifyListener.fail();
            }
        }
    }

    /**
     * 要依次点选的字
     */
    public String getVerifyText() {
        StringBuilder builder = new StringBuilder();
        // For verifyIndexes [3,0,4] this gives words 3, 0 and 4 joined by single spaces. The text
        // changes after reSet(), so callers must read it again.
        for (int index : verifyIndexes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(words.get(index));
        }
        return builder.toString();
    }

    public void setOnVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    /**
     * 换一组字重新验证
     */
    public void reSet() {
        // New words and targets are picked and the taps and finished are cleared. The view is
        // already sized, so positions are rerolled at once.
        createWords();
        invalidate();
    }
}
