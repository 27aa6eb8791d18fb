// Stand-in for B4A's runtime: XUI's canvas, drawing on a bitmap shown as the view's background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
	private B4XViewWrapper view;
	private Bitmap bitmap;
	private Canvas canvas;

	public void Initialize(B4XViewWrapper view) {
		this.view = view;
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		view.setBackground(new BitmapDrawable(view.getObject().getResources(), bitmap));
	}
	private static Paint paint(B4XViewWrapper.B4XFont font) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(font.typeface);
		p.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
		return p;
	}
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect r = new Rect();
		paint(font).getTextBounds(text, 0, text.length(), r);
		return new B4XRect(r.left, r.top, r.right, r.bottom);
	}
	public B4XRect getTargetRect() {
		return new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}
	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		Paint p = paint(font);
		p.setColor(color);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}
	public void Invalidate() {
		view.getObject().invalidate();
	}
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		return b;
	}
	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		private final float left, top, right, bottom;

		public B4XRect(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
		public float getTop() {
			return top;
		}
		public float getHeight() {
			return bottom - top;
		}
		public float getCenterX() {
			return (left + right) / 2;
		}
		public float getCenterY() {
			return (top + bottom) / 2;
		}
	}
}
