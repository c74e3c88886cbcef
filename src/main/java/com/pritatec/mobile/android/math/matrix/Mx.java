/*
 * Dense matrix stored row-major in one flat array, addressed with 1-based get/put, where element
 * (r,c) sits at col*(r-1)+(c-1). Row and column copies (gets/puts) build on get/put and serve
 * swaps, augmentation and column replacement. product, add and subtract return new matrices, and
 * return a SquareMx whenever the result is square, so results can be inverted or have their
 * determinant taken directly.
 */
package com.pritatec.mobile.android.math.matrix;

import com.pritatec.mobile.android.gen.awt.Dimension;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.gen.math.XMath;

public class Mx {
	// report
	public static boolean DEBUG_DO = false;
	public static String PRN_FORM = "%20.7f";

	// members
	public int row;
	public int col;
	/**
	 * Row-major storage. For a 2x3 matrix, get(2,1) reads index 3*1+0 = 3.
	 */
	protected double[]	elements;
	public final int MAX = 1;
	public final int MIN = -1;

	// constructors
	public Mx(int r, int c) {
		row = r; col = c;
		elements = new double[row*col];
	}
	public Mx(Dimension d) {
		// The row count is taken from width and the column count from height, matching
		// getDimension.
		row = d.width; col = d.height;
		elements = new double[row*col];
	}

	public Mx(Mx m) throws MathException {
		// Goes through the array constructor so the new matrix gets its own copy of the elements.
		this(m.row, m.col, m.getElements());
	}
	public Mx(int r, int c, double[] vals) throws MathException {
		// Longer arrays are accepted; only the first r*c values are copied.
		if(vals.length < r*c)
			throw new MathException("Mx, Mx");
		//
		row = r; col = c;
		elements = new double[row*col];
		for(int i=0; i<r*c; i++) 
			elements[i] = vals[i];
	}


	// utilities
	public Dimension getDimension() {
		return new Dimension(row, col);
	}
	public double[] getElements() {
		// Returns the internal array, so writing to it changes this matrix.
		return elements;
	}
	public double getElement(int maxmin) { // largest element for MAX, smallest otherwise
		// Any argument other than MAX selects the minimum.
		return (maxmin==MAX)?XMath.maxArrayV(elements):XMath.minArrayV(elements);
	}

	public double get(int r, int c) {
		return elements[col*(r-1)+ (c-1)];
	}
	public void put(int r, int c, double v) {
		elements[col*(r-1)+ (c-1)]= v;
	}
	public double[] gets(char rc, int n) {
		// Returns null when rc is neither a row nor a column selector.
		double[] arr = null;
		if(rc=='r' || rc=='R') {
			arr = new double[col];
			for(int i=1; i<=col; i++)
				arr[i-1] = get(n, i);
			return arr;
		}
		if(rc=='c' || rc=='C') {
			arr = new double[row];
			for(int i=1; i<=row; i++)
				arr[i-1] = get(i, n);
		}
		return arr;
	}
	/**
	 * arr must hold at least col values for a row, or row values for a column.
	 */
	public void puts(char rc, int n, double[] arr) {
		if(rc=='r' || rc=='R') {
			for(int i=1; i<=col; i++)
				put(n, i, arr[i-1]);
			return;
		}
		if(rc=='c' || rc=='C') {
			for(int i=1; i<=row; i++)
				put(i, n, arr[i-1]);
		}
	}


	// Matrix methods-----------------------------------------------------------
	public Mx transpose() {
		Mx m = new Mx(col, row);
		for(int i=1; i<=row; i++)
			for(int j=1; j<=col; j++)
				m.put(j,i, get(i,j));
		return m;
	}
	public void print(String format) {
		System.out.println("-------------------------------");
		for(int i=1; i<=row;i++) {
			for(int j=1; j<=col;j++) {
				String s = new XFormat(format).form(get(i,j));
				System.out.print(s+", ");
			}  System.out.println("");
		}
	}

	public Mx product(Mx target) throws MathException {
		if(col != target.row) throw new MathException("Mx, product");
		// n equals col here, because of the check above.
		int	r = row, c = target.col,
		n = target.row;
		// A square result, including 1x1, is created as a SquareMx so callers can invert it.
		Mx mx = ((r == c)?(new SquareMx(r)):(new Mx(r,c)));
		for(int i=1; i<=r; i++)
			for(int j=1; j<=c; j++) {
				double x = 0d;
				for(int k=1; k<=n; k++) {
					x += get(i,k)*target.get(k,j);
					// Each partial sum is written, but the last write leaves the full dot product.
					mx.put(i,j,x);
				}
			}
		return mx;
	}
	public Mx add(Mx target) throws MathException {
		return addSubtract(target, '+');
	}
	public Mx subtract(Mx target) throws MathException {
		return addSubtract(target, '-');
	}
	private Mx addSubtract(Mx target, char ch) throws MathException { 
		if((row != target.row) || (col != target.col)) throw new MathException("Mx, addSubtract");
		// Like product, a square result becomes a SquareMx.
		Mx mx = ((row == col)?(new SquareMx(row)):(new Mx(row,col)));
		for(int i=1; i<=row; i++)
			for(int j=1; j<=col; j++) {
				double x=0d;
				double x1=get(i,j), x2=target.get(i,j);
				x = (ch=='+')?(x1+x2):(x1-x2);
				mx.put(i,j,x);
			}
		return mx;
	}

	public SquareMx toSquareMx() throws MathException {
		if(row != col) throw new MathException("error : different row from col");
		return new SquareMx(row, elements);
	}

	// Factory methods
	public static Mx createRandom(int r, int c, double min, double max) throws MathException {
		int rc = r*c;
		double[] arr = new double[rc];
		for(int j=0; j<rc; j++)
			arr[j] = XMath.random(min, max);
		return (r==c)?new SquareMx(r, arr):new Mx(r, c, arr);
	}

	// Augment is defined only for square matrix(order n) and(n X m) matrix
	public	static Mx createAugment(SquareMx A, Mx C) throws MathException {
		// [A;C]
		int od = A.getOrder();
		if(od != C.row) throw new MathException("Mx, createAugment");
		//
		Mx 	aug = new Mx(od, C.col + od);
		int k = 1;
		for(int i=1; i<=od;  i++, k++) { aug.puts('c', k, A.gets('c', i)); }
		for(int i=1; i<=C.col;i++, k++) { aug.puts('c', k, C.gets('c', i)); }
		return aug;
	}


//--------------------------------------------------------------------------
	public boolean changeRow(int i, int j) throws MathException {
		// Returns false when no swap is needed, and true after swapping.
		if(i == j) return false;
		else {
			double[]	ia = gets('r', i);
			double[]	ja = gets('r', j);
			puts('r', i, ja);
			puts('r', j, ia);
			return true;
		}
	}
	public boolean changeCol(int i, int j) throws MathException {
		if(i == j) return false;
		else {
			double[]	ia = gets('c', i);
			double[]	ja = gets('c', j);
			puts('c', i, ja);
			puts('c', j, ia);
			return true;
		}
	}

}
