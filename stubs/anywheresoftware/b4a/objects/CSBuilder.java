// Stand-in for B4A's runtime: CSBuilder, styled text whose spans stay open until PopAll.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}
	private CSBuilder push(Object span) {
		open.add(new Object[] {span, getObject().length()});
		return this;
	}
	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}
	public CSBuilder Typeface(Typeface typeface) {
		return push(new TypefaceSpan(typeface));
	}
	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}
	public CSBuilder PopAll() {
		for (Object[] o : open)
			getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}
}
