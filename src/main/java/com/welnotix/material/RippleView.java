/*
 * A Button that, on every touch-down, animates a circle growing from the touch point over 400 ms
 * and draws it on top of the button's own content. onTouchEvent records the point and starts a new
 * animator, each animation frame stores the radius and invalidates, and onDraw paints the circle,
 * plus the optional full tint, with the one shared paint.
 */
package com.welnotix.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.welnotix.R;

/**
 * A Button that draws a ripple spreading from where it is touched. rippleColor is the ripple's
 * colour, alphaFactor its opacity (0 to 1), and hover, when true, tints the whole button while it
 * is pressed.
 */
public class RippleView extends Button {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final boolean hover;
	private float downX, downY, radius;

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
		paint.setColor(a.getColor(R.styleable.RippleView_rippleColor, Color.WHITE));
		// alphaFactor is scaled to 0–255, so the 0.2 default gives (int) 51.0 = 51.
		paint.setAlpha((int) (255 * a.getFloat(R.styleable.RippleView_alphaFactor, 0.2f)));
		hover = a.getBoolean(R.styleable.RippleView_hover, true);
		a.recycle();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
			// The end radius is the button's diagonal, so even a circle started in a corner covers
			// it all, for example 500 for a 300 by 400 button.
			ValueAnimator grow = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
			grow.setDuration(400);
			grow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					radius = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
			grow.start();
		}
		// The super call keeps click handling and the pressed state, which onDraw reads for the
		// tint.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (hover && isPressed()) {
			canvas.drawPaint(paint);
		}
		// radius is 0 only before the first touch, and afterwards it keeps the animator's last
		// value.
		if (radius > 0) {
			canvas.drawCircle(downX, downY, radius, paint);
		}
	}
}
