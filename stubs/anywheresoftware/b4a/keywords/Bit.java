// Stand-in for B4A's runtime: bitwise keywords.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
	public static int And(int a, int b) {
		return a & b;
	}
	public static int UnsignedShiftRight(int value, int shift) {
		return value >>> shift;
	}
}
