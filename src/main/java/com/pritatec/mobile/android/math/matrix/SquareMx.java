/*
 * Square matrix that adds determinant and inverse to Mx. getInverse uses the cofactor (adjugate)
 * method for order 1 and 2, and Gauss-Jordan elimination with row exchanges above that. The
 * Gauss-Jordan path also produces the determinant as the product of its pivots, caching it in
 * deter with DET_DEFINED, which getDet reuses. A pivot or determinant smaller in magnitude than
 * PIVOT_MIN counts as singular and throws.
 */
package com.pritatec.mobile.android.math.matrix;

import com.pritatec.mobile.android.gen.math.MathException;

public class SquareMx extends Mx {
	// members---------------------------------------------------
	public double deter = -1;
	private boolean DET_DEFINED = false;
	// calculation methods
	public static final byte	INV_MATRIX_INVERSION = 1;
	public static final byte	INV_GAUSS_JORDAN =	2;
	/**
	 * Threshold on magnitude below which a pivot or determinant counts as zero.
	 */
	public static final double	PIVOT_MIN = 1.e-13;// between - min, +min

	// constructors
	public SquareMx(int od) {
		super(od, od);
	}
	public SquareMx(int od, double[] arr) throws MathException {
		super(od, od, arr);
	}
	public SquareMx(SquareMx mx) throws MathException {
		this(mx.getOrder(), mx.getElements());
	}

	// utilities
	public int getOrder() {
		return getDimension().width;
	}
	public double	getDet() throws MathException {
		// Small orders are cheap, so their determinant is recomputed directly on every call.
		if(getOrder() <= 2) {
			deter = det(this);
			return deter;
		}
		// Larger orders run Gauss-Jordan once, then return the cached value.
		if(DET_DEFINED == false) getInverse();
		return deter;
	}
	// methods for matrix--------------------------------------------------------------------
	public static SquareMx createDiagonal(int od, double x) {
		SquareMx m = new SquareMx(od);
		for(int i=1; i<=od; i++)
			m.put(i, i, x);
		return m;
	}
	public static SquareMx createDiagonal(double[] arr) {
		SquareMx m = new SquareMx(arr.length);
		for(int i=1; i<=(m.getOrder()); i++)
			m.put(i, i, arr[i-1]);
		return m;
	}

	// cofactor inversion up to order 2, Gauss Jordan inversion above
	public SquareMx getInverse() throws MathException {
		// Byte 1 is INV_MATRIX_INVERSION, and byte 2 is INV_GAUSS_JORDAN.
		return getInverse((byte)((getOrder() <= 2)?1:2));
	}
	private SquareMx	getInverse(byte method) throws MathException {
		int od = getOrder();
		SquareMx sm_new;
		String err = "Determinent calculation failure";

		if(method==INV_MATRIX_INVERSION) {
			// Determinent
			sm_new = new SquareMx(od);
			deter = det(this);
			if (Math.abs(deter) < PIVOT_MIN) {
				throw new MathException(err);
			} else {
				for (int i = 1; i <= od; i++) {
					for (int j = 1; j <= od; j++) {
						int i1 = ((((i + j) % 2) == 0) ? 1 : -1);
						// Order 1 inverts to 1/deter. Storing at (j,i) transposes the cofactors
						// into the adjugate. For [[a,b],[c,d]], i=1,j=2 gives a minor of [c] and
						// sign -1, so (2,1) becomes -c/det.
						double x = ((od == 1) ? 1d : det(SquareMx.minor(this, i, j))) / deter * i1;
						sm_new.put(j,i,x);
					}
				}
			}

		} else if(method==INV_GAUSS_JORDAN) {
			// Identical row operations turn the copy into the identity and the identity into the
			// inverse.
			SquareMx sm = new SquareMx(this);
			sm_new = SquareMx.createDiagonal(od, 1);
			double[]	pivots = new double[od];
			int sign = 1;
			for(int i=1; i<=od; i++) {
				// diagonal element as pivot
				double pivot = sm.get(i,i);
				if(Math.abs(pivot) < PIVOT_MIN) {
					// row exchange
					boolean	ROW_CHANGED = false;
					// Searches lower rows for a usable entry in column i and swaps it in on both
					// matrices. Each swap negates the determinant's sign.
					for(int j=i+1; j<=od ; j++) {
						if(Math.abs(sm.get(j,i)) < PIVOT_MIN) continue;
						else {
							sm.changeRow(i,j);
							sm_new.changeRow(i,j);
							//
							pivot = sm.get(i,i);
							sign *= -1;
							ROW_CHANGED = true;
							break;
						}
					}
					if(ROW_CHANGED == false) {
						// no alternate line available for existing pivot line.
						// The matrix is singular, and fails as the cofactor path does.
						throw new MathException(err);
					}
				}
				// The pivot is recorded before normalising, because the determinant is the product
				// of these pivots times sign.
				pivots[i-1] = pivot;

				// division pivot to one
				for(int j=1; j<=sm.col; j++) {
					double x = sm.get(i,j)/(pivot); // pivot = 1
					sm.put(i,j,x);
				}
				for(int j=1; j<=sm_new.col; j++) {
					double x = sm_new.get(i,j)/pivot;// pivot = 1
					sm_new.put(i,j,x);
				}

				// elimination
				for(int ii=1; ii<=od; ii++) {
					if(ii == i) continue;
					else {
						// ax is read before row ii is updated, because updating the row overwrites
						// that entry.
						double ax = sm.get(ii,i);
						for(int jj=1; jj<=sm.col; jj++) {
							double x1 = sm.get(i, jj);
							double x2 = sm.get(ii, jj);
							double x = x2 - ax * x1;
							sm.put(ii, jj, x);
						}
						for(int jj=1; jj<=sm_new.col; jj++) {
							double x1 = sm_new.get(i, jj);
							double x2 = sm_new.get(ii, jj);
							double x = x2 - ax * x1;
							sm_new.put(ii, jj, x);
						}
					}
				}
			}
			// calculate determinant
			deter = 1;
			for(int i=0; i<pivots.length; i++) {
				deter *= pivots[i];
			}
			deter *= sign;
			DET_DEFINED = true;

		} else	throw new MathException("SquareMx, inverse");
		if(DEBUG_DO) {
			print(PRN_FORM); sm_new.print(PRN_FORM);
		} return sm_new;
	}


	// determinant by cofactor expansion along the first row
	public static double det(SquareMx sm) throws MathException {
		// Recursive cofactor expansion along row 1. The cost grows factorially with order, which
		// is why getInverse switches to Gauss-Jordan above order 2.
		int od = sm.getOrder();
		double det;
		if(od == 1) det =  sm.get(1,1);
		else if(od == 2) {
			det = sm.get(1,1)*sm.get(2,2) - sm.get(1,2)*sm.get(2,1);
		} else {
			det = 0d;
			for(int i=1, j=1; j<=od; j++) {
				SquareMx m = SquareMx.minor(sm, i, j);
				// accumulate signed element times minor determinant
				det += ((((i+j)%2) == 0)?1:-1)*sm.get(i,j)*	det(m);
			}
		}
		return det;
	}
	// sub-matrix without row r and column c
	private static SquareMx minor(SquareMx sm, int r, int c) throws MathException {
		int od = sm.getOrder();
		if(od < 2) throw new MathException("SquareMx, Minor");
		SquareMx	sm_new = new SquareMx(od-1);
		// Fills the smaller matrix's flat array in row-major order, with k advancing only over
		// kept entries.
		for(int i=1, k=0; i<=od; i++)
			if(r==i) continue;
			else	{
				for(int j=1; j<=od; j++) {
					if(c==j) continue;
					else sm_new.elements[k++] = sm.get(i, j);
				}
			}
		return sm_new;
	}// returns od - 1 from od

}
