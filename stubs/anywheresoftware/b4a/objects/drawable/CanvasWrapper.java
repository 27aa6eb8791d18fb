// Stand-in for B4A's runtime: Canvas, Bitmap and Rect. Drawing with Colors.Transparent clears pixels.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	private BitmapWrapper bitmap;
	private Canvas canvas;

	/** Draws a snapshot of the view, at its set size, on a new bitmap. */
	public void Initialize(View view) {
		int w = view.getLayoutParams().width, h = view.getLayoutParams().height;
		if (view.getWidth() != w || view.getHeight() != h) {
			view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + h);
		}
		// B4A's Canvas copies only the background and makes its bitmap the view's background, so
		// drawing shows there; this stub also draws the children and leaves the view unchanged.
		BitmapWrapper b = new BitmapWrapper();
		b.InitializeMutable(w, h);
		Initialize2(b.getObject());
		view.draw(canvas);
	}
	public void Initialize2(Bitmap bitmap) {
		this.bitmap = new BitmapWrapper();
		this.bitmap.setObject(bitmap);
		canvas = new Canvas(bitmap);
	}
	public BitmapWrapper getBitmap() {
		return bitmap;
	}
	public void DrawDrawable(Drawable drawable, Rect rect) {
		drawable.setBounds(rect);
		drawable.draw(canvas);
	}
	public void DrawPoint(float x, float y, int color) {
		Paint p = new Paint();
		p.setColor(color);
		if (color == 0)
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRect(x, y, x + 1, y + 1, p);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
