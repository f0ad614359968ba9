/*
 * Draws a speed gauge made of several parts. A 270-degree track starts at 135 degrees, with a
 * progress arc drawn over it. The speed and unit text sit in the centre. Six range labels are laid
 * along a larger ring, with short separator arcs between them. Callers set the angle with
 * setProgressAngle and the text with setSpeedText, then call changeView, because neither setter
 * repaints the view.
 */
package com.ixsatec.module_main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class SpeedView extends View {

    /**
     * Stroke width in raw pixels, not converted from dp.
     */
    private int strokeW = 40;
    private int startAngle = 135;//从圆弧的哪个角度开始
    /**
     * Used as the sweep length of the arcs, not as an absolute end angle.
     */
    private int endAngle = 270;//结束角度,顺时针
    private int progressAngle = 0;//当前进度
    private int offset = ConvertUtils.dp2px(20);
    private String speedText = "0.0";
    private String unitText = "KB/s";

    public SpeedView(Context context) {
        super(context);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);


        // The arc is inset by stroke width plus offset on each side, so the thick, round-capped
        // stroke stays inside the view, inside the label ring drawn at the smaller strokeW inset.
        RectF rectF = new RectF(strokeW + offset, strokeW + offset, getWidth() - (strokeW + offset), getHeight() - (strokeW + offset));
        paint.setAntiAlias(true); //消除锯齿
        paint.setStrokeWidth(strokeW); //设定线的宽度
        paint.setStyle(Paint.Style.STROKE); //设定线的结构状态
        paint.setColor(0xff2e2e3a); //底色
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(rectF, startAngle, endAngle, false, paint);  //画出最低的arc
        paint.setColor(0xff6aded2); //进度颜色
        canvas.drawArc(rectF, startAngle, progressAngle, false, paint);

        Paint paint1 = new Paint();//速度文字   例如 32
        paint1.setAntiAlias(true);
        paint1.setColor(0xffffffff);
        paint1.setTextSize(ConvertUtils.sp2px(30));
        Rect rect1 = new Rect();
        paint1.getTextBounds(speedText, 0, speedText.length(), rect1);
        // x centres the text by its measured width; y is the vertical middle of the view, used as
        // the text baseline.
        canvas.drawText(speedText, (getWidth() >> 1) - (rect1.width() >> 1), getHeight() >> 1, paint1);


        paint1 = new Paint();//速度单位文字   如 KB/
        paint1.setColor(0xffffffff);
        paint1.setTextSize(ConvertUtils.sp2px(14));
        Rect rect2 = new Rect();
        paint1.getTextBounds(unitText, 0, unitText.length(), rect2);
        // The unit's baseline sits half the number's height plus the unit's full height below the
        // middle.
        canvas.drawText(unitText, (getWidth() >> 1) - (rect2.width() >> 1), (getHeight() >> 1) + (rect1.height() >> 1) + rect2.height(), paint1);

        String[] drawerText = new String[]{"01MB/s", "04MB/s", "08MB/s", "12MB/s", "16MB/s", "20MB/s"};
        //绘制路径上的文字
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(ConvertUtils.sp2px(10));//绘制区间字体大小
        paint.setColor(0xff888888);

        Rect bounds = new Rect();
        String text = drawerText[0];
        // Only the first character is measured; its height sets the gap between the label ring and
        // the separator ring.
        paint.getTextBounds(text, 0, 1, bounds);

        RectF arcRectFL = new RectF(strokeW, strokeW, getWidth() - strokeW, getHeight() - strokeW);
        RectF arcRightF = new RectF(strokeW - (bounds.height() >> 1), strokeW - (bounds.height() >> 1), getWidth() - strokeW + (bounds.height() >> 1), getHeight() - strokeW + (bounds.height() >> 1));

        Paint arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(0xff888888);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(ConvertUtils.dp2px(1));

        int floatAngle = 0;
        for (int i = 0; i < drawerText.length; i++) {
            Path path = new Path();
            path.addArc(arcRectFL, startAngle + floatAngle, endAngle);
            String s = drawerText[i];
            canvas.drawTextOnPath(s, path, 0, 0, paint);
            if (i < drawerText.length - 1)
                canvas.drawArc(arcRightF, startAngle + floatAngle + 19, 30, false, arcPaint);
            // Each step is 270/6 + 6 = 51 degrees, so the labels start at 135, 186, 237, 288, 339
            // and 390 degrees, and the five separators each cover 19 to 49 degrees past a label's
            // start.
            floatAngle += (endAngle / drawerText.length + 6);
        }
    }

    public void setProgressAngle(long speed) {
        int top = 20971520;
        // Example: 10485760 gives 0.5 of 270, which is 135 degrees; values above the top are
        // clamped to 270, but negative values are not clamped.
        int progressAngle = (int) ((speed / (float) top) * endAngle);
        if (progressAngle > endAngle) progressAngle = endAngle;
        Log.i("进度", "进度 : " + progressAngle + "  速度：" + speed);
        this.progressAngle = progressAngle;
    }

    /**
     * Returns this so the caller can chain changeView.
     */
    public SpeedView setSpeedText(String speedText, String unitText) {
        this.speedText = speedText;
        this.unitText = unitText;
        return this;
    }

    public void changeView() {
        invalidate();
    }
}
