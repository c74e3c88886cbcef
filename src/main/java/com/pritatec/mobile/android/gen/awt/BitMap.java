/*
 * Loads drawable resources into Bitmaps through BitmapFactory and returns them keyed by resource
 * id, as an array, or as PNG-encoded byte arrays. It also frees bitmaps through the recycle
 * overloads. Every loader goes through getBitMap(Resources, int), which yields null when decoding
 * fails. The map and vector loaders skip failed ids, but the array loader keeps a null slot for
 * each one. The caller owns any Bitmap returned and must recycle it, while the byte loaders
 * recycle each Bitmap as soon as it is encoded.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

public class BitMap {
	public static HashMap<Integer, Bitmap> makeImgBitmapHash(Resources resources, int[] id) {
		HashMap<Integer, Bitmap> bitmapHash = new HashMap<Integer, Bitmap>();
		
		for (int i = 0; i < id.length; i++) {
			Bitmap bm = getBitMap(resources, id[i]);
			
			// A failed decode is skipped, so the map can hold fewer entries than id has.
			if (bm != null) bitmapHash.put(new Integer(id[i]), bm);
		}
		
		return bitmapHash;
	}
	
	public static HashMap<Integer, byte[]> makeImgByteHash(Resources resources, int[] id) {
		Bitmap bm;
		HashMap<Integer, byte[]> byteHash = new HashMap<Integer, byte[]>();

		for (int i = 0; i < id.length; i++) {
			bm = getBitMap(resources, id[i]);
			
			if (bm != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The Bitmap is recycled only after compress has written every byte to baos,
				// because a recycled Bitmap can no longer be encoded; only the PNG bytes are kept.
				bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
				bm.recycle();
			
				byte[] bytes = baos.toByteArray();
				byteHash.put(new Integer(id[i]), bytes);
			}
		}
		
		return byteHash;
	}

	public static Vector<byte[]> makeImgByteVector(Resources resources, int[] id) {
		Bitmap bm;
		Vector<byte[]> byteHash = new Vector<byte[]>();

		for (int i = 0; i < id.length; i++) {
			bm = getBitMap(resources, id[i]);
			
			if (bm != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
				bm.recycle();
			
				byte[] bytes = baos.toByteArray();
				// Failed ids are dropped, so an element's index matches its id index only while
				// every earlier decode succeeded.
				byteHash.add(bytes);
			}
		}
		
		return byteHash;
	}
	
	/**
	 * Recycles every non-null value but leaves the entries in the map, so the map must not be
	 * drawn from afterwards.
	 */
	public static void recycle(HashMap<Integer, Bitmap> hashMaps) {
		if (hashMaps != null) {
			if (hashMaps instanceof HashMap) {
				Set<Integer> keys = hashMaps.keySet();
			
				for (Integer k : keys) {
					Bitmap bm = hashMaps.get(k);
					if (bm != null) bm.recycle();
				}
			}
		}
	}
	
	public static void recycle(Vector<Bitmap> hashMaps) {
		if (hashMaps != null) {
			if (hashMaps instanceof Vector) {
				for (int i = 0; i < hashMaps.size(); i++) {
					Bitmap bm = hashMaps.elementAt(i);
					if (bm != null) bm.recycle();
				}
				// Emptying the vector means the recycled Bitmaps cannot be picked up from it
				// again.
				hashMaps.removeAllElements();
			}
		}
	}
	
	public static void recycle(Bitmap[] bitmaps) {
		if (bitmaps != null) {
			try {
				for (int i = 0; i < bitmaps.length; i++) {
					if (bitmaps[i] != null) bitmaps[i].recycle();
				}
			}
			catch (Exception e) {
			}
		}
	}
	
	public static Bitmap[] getBitMap(Resources resources, int[] id) {
		// The result has the same length as id, with null wherever a decode failed.
		Bitmap[] bm = new Bitmap[id.length];
		for (int i = 0; i < id.length; i++) {
			bm[i] = getBitMap(resources, id[i]);
		}
		
		return bm;
	}
	
	public static Bitmap getBitMap(Resources resources, int id) {
		Bitmap bm = null;
		try {
			// Both a null from decodeResource and any exception it throws end up as a null result.
			bm = BitmapFactory.decodeResource(resources, id);
		}
		catch (Exception e) {
		}

		return bm;
	}
}
