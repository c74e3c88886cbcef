/*
 * Wraps a DataBase instance with reopen logic, a 100-slot history ring, typed attribute accessors
 * and static helpers that move user data between the database and tagged text. History, attribute
 * and sort methods forward to the db field, so an open must have succeeded first; a failed open or
 * close sets db to null. The static reader and writer methods store Java-serialized objects as
 * blobs at an integer position and turn stored byte arrays back into Bitmaps, returning null when
 * an exception occurs rather than throwing.
 */
package com.pritatec.mobile.android.wt.unit.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pritatec.mobile.android.gen.io.NFile;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.util.Sortable;
import com.pritatec.mobile.android.gen.util.XSort;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.ShareO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class DBCtrl {
    public static final String CONVERTPAD_VERSION="2.9.0";
    public static final String SERVER_INFO="cvpdp";
    public static final String DB_NAME = "convertpad.db";
    public static final int DB_VERSION = 2902;
    public DataBase db;
    public DBCtrl(Context C){
        db = new DataBase(C, DB_NAME,DB_VERSION);
        }
    public boolean open(){
        // A failure is not thrown: db is set to null and false is returned, which open(Context)
        // uses to rebuild the DataBase.
        boolean answer=true;
        try{
            db.open();
        } catch(Exception e){db=null; answer=false;}
        return answer;
        }
    public void open(Context C){
        boolean answer=open();
        // After a failure db is already null, so a fresh DataBase is created and opened once more;
        // the result of that second attempt is not checked.
        if(!answer){
            db = new DataBase(C, DB_NAME,DB_VERSION);
            open();
        }}
    public void openForce(Context C){
        // Always discards the current instance before opening.
        db = new DataBase(C, DB_NAME,DB_VERSION);
        open(C);
        }
    public void close(){
        try{
            db.close();
        } catch(Exception e){db=null;}
        }
    public void sync(){
        db.sync();
        }

    // history is a ring of 100 entries; slot 10000 stores the latest index
    public void History_(String S){
        // A new entry goes one slot below the latest index, with 0 wrapping to 99, so the ring
        // fills downward and the 101st write lands on the oldest slot.
        int b=_HL()-1;
        if(b<0) b+=100;
        db.History_(b, S);
        db.History_(10000, String.valueOf(b));
        }
    public String _History(){
        return(db._History(_HL()));
        }
    /**
     * Returns all 100 slots newest first, starting at the latest index b and moving up with
     * wrap-around; for example, b 98 gives slots 98, 99, 0, 1 and so on.
     */
    public String[] _Histories(){
        String[] S=new String[100];
        int b=_HL();
        for(int i=0; ;i++){
            S[i]=db._History((i+b)%100);
            if(i+1>=S.length) break;
            }
        return(S);
        }
    private int _HL(){
        // A missing or unparsable index falls back to 0, and the modulo folds a larger stored
        // value back into the ring.
        int h=0;
        try{
        h=Integer.parseInt(db._History(10000));
        } catch(Exception e){}
        h=h%100;
        return(h);
        }

    public String _S(String S){
        String answer=db._AttrS(S);
        return(answer);
        }
    public int _I(String S){
        int answer=db._AttrI(S);
        return(answer);
        }
    public float _F(String S){
        float answer=db._AttrF(S);
        return(answer);
        }
    public double _D(String S){
        double answer=db._AttrD(S);
        return(answer);
        }
    public int[] _I4(String S){
        int[] In=db._AttrI4(S);
        return(In);
        }
    public void S_(String S, String V){
        db.AttrS_(S,V);
        }
    public int _AttrIncreased(String S){
        int answer=db._AttrIncreased(S);
        return(answer);
        }
    public int _AttrDecreased(String S){
        int answer=db._AttrDecreased(S);
        return(answer);
        }




    public static String[] UD_db2text(DataBase db){
        // Blocks from the first table come before those of the second; within each table the block
        // order follows HashMap iteration and is not fixed.
        HashMap<String,DscrMult> T1=db.UD_db2tableBin();
        HashMap<String,DscrMult> T2=db.UD_db2tableNew();
        String[] S1=getUdataText(T1);
        String[] S2=getUdataText(T2);
        String[] S=new String[S1.length+S2.length];
        int i=0;
        for(String s : S1) S[i++]=s;
        for(String s : S2) S[i++]=s;
        return(S);
    }
    public static boolean UD_text2db(DataBase db, String[] S){
        HashMap<String,DscrMult> T= UD_text2table(S);
        return(db.UD_table2db(T, true));
    }






    /**
     * Each tag found in the text becomes one map entry keyed by the tag name. Blocks with an empty
     * description list are dropped, and entries whose tag lacks the user prefix get the prefix
     * mark. Null or empty input yields an empty map.
     */
    public static HashMap<String,DscrMult> UD_text2table(String[] S){
        HashMap<String,DscrMult> T1=new HashMap<String,DscrMult>();
        if(S==null || S.length<1) return(T1);
        String[] gs=NFile.getTags(S);
        for(int i=0; i<gs.length; i++){
            String[] T=NFile.readLines(S, NFile.getTagStart(gs[i]), NFile.getTagEnd(gs[i]));
            DscrMult dm1=new DscrMult(T);
            if(dm1.dscr.length<1) continue;
            if(!Inf.hasUserPrefix(gs[i])) dm1.setUserPrefixMark();
            T1.put(gs[i],dm1);
        }
        return(T1);
    }
    /**
     * Uses the same tag parsing as UD_text2table but builds DscrSymbMult entries and applies no
     * prefix marking.
     */
    public static HashMap<String,DscrSymbMult> LU_text2table(String[] S){
        HashMap<String,DscrSymbMult> T=new HashMap<String,DscrSymbMult>();
        if(S==null || S.length<1) return(T);
        String[] gs=NFile.getTags(S);
        for(int i=0; i<gs.length; i++){
            String[] ss=NFile.readLines(S, NFile.getTagStart(gs[i]), NFile.getTagEnd(gs[i]));
            DscrSymbMult dsm=new DscrSymbMult(ss);
            if(dsm.dscr.length<1) continue;
            T.put(gs[i],dsm);
        }
        return(T);
    }
    /**
     * Linear reverse lookup that returns the first key whose value equals v, or null. With
     * duplicate values, the key returned depends on HashMap order, and v must not be null.
     */
    static String getKey(HashMap<String,String> T, String v){
        String k=null;
        Set<String> st= T.keySet();
        for(Iterator<String> I=st.iterator(); I.hasNext(); ){
            k=I.next();
            String v2=T.get(k);
            if(v.equals(v2)) return(k);
        }
        return(null);
    }
    private static String[] getUdataText(HashMap<String,DscrMult> T){
        Vector<String> vs=new Vector<String>();
        Set<String> st = T.keySet();
        for(Iterator<String> I=st.iterator(); I.hasNext(); ){
            String K=I.next();
            DscrMult D=T.get(K);
            // Question marks in the key become '@' in the emitted tag name.
            String k=XString.replace(K,'?','@');
            // Entries with no descriptions produce no block at all.
            if(D.dscr.length>0){
                vs.addElement("<"+k+">");
                String[] S = D.getLines();
                for(String s : S) vs.addElement(s);
                vs.addElement("</"+k+">");
            }
        }
        String[] ss=new String[vs.size()];
        vs.copyInto(ss);
        return(ss);
        }




    /**
     * Scans upward from 1000 and returns the first id not in IA; for example, IA {1000, 1001,
     * 1005} gives 1002.
     */
    public static int getNewCategoryId(int[] IA){
        for(int i=1000; ; i++) if(!XString.isContained(i, IA)) return(i);
        }
    /**
     * Reads every category description, translates each one through ShareCtrl._L, sorts the
     * original keys by their translated text and passes the keys in that order to
     * mkSortingKeyByCategoriesDsc. V must be at least as long as K.
     */
    public void sortCategoriesOnLanguage(ShareO shareO){
        String[] K,V;
        K = db.getFields("CATEGORIES", "description", true, null);
        V = ShareCtrl._L(shareO, K);
        SortItem[] SI= new SortItem[K.length];
        for(int i=0; i<SI.length; i++) SI[i]= new SortItem(K[i], V[i]);
        XSort xsort=new XSort(SI);
        xsort.sort(XSort._QUICK);
        for(int i=0; i<SI.length; i++) K[i]= SI[i].key;
        db.mkSortingKeyByCategoriesDsc(K);
        }
    class SortItem implements Sortable {
        String key;
        String value;
        public SortItem(String key, String value){
            this.key=key;
            this.value=value;
            }
        @Override
        public double compareTo(Sortable S){
            return(value.compareTo(((SortItem)S).value));
            }
        }

    /**
     * Serializes obj with Java object serialization and stores the bytes as the blob at pos; any
     * exception, such as a non-serializable obj, is silently ignored.
     */
    public static void writeObjectOnDB(DataBase db, int pos, Object obj){
        try{
            ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream=new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            // The object stream is flushed and closed before toByteArray so that all buffered
            // serialization bytes have reached the array.
            objectOutputStream.flush();
            objectOutputStream.close();
            byteArrayOutputStream.close();
            byte[] ba=byteArrayOutputStream.toByteArray();
            db.updateBlob(pos, ba);
        } catch(Exception e) {}
        }
    /**
     * Deserializes the blob at pos. The generic cast is unchecked, so only the HashMap type is
     * verified here and wrong element types surface later. Returns null when reading or
     * deserializing throws.
     */
    public static HashMap<String,String> readTableFromDB(DataBase db, int pos){
        try{
            byte[] ba=db.getBlob(pos);
            ByteArrayInputStream bais = new ByteArrayInputStream(ba);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object obj=ois.readObject();
            ois.close();
            bais.close();
            return((HashMap<String,String>)obj);
        } catch(Exception e) {}
        return(null);
    }
    /**
     * Decodes each stored byte array into a Bitmap under the same key; null arrays are skipped so
     * those keys are absent, and bytes that BitmapFactory cannot decode map to null.
     */
    public static HashMap<Integer,Bitmap> readImgHashFromDB(DataBase db, int pos){
        try{
            byte[] ba=db.getBlob(pos);
            ByteArrayInputStream bais = new ByteArrayInputStream(ba);
            ObjectInputStream ois = new ObjectInputStream(bais);
            HashMap<Integer,byte[]> map=(HashMap<Integer,byte[]>)ois.readObject();
            HashMap<Integer,Bitmap> t=new HashMap<Integer,Bitmap>();
            try{
                Set<Integer> set=map.keySet();
                for(Iterator<Integer> I=set.iterator(); I.hasNext(); ){
                    Integer k=I.next();
                    byte[] b=map.get(k);
                    if(b!=null) {
                        Bitmap bm=BitmapFactory.decodeByteArray(b, 0, b.length);
                        t.put(k,bm);
                    }
                }
                ois.close();
                bais.close();
                return(t);
            }catch(Exception e){}
        } catch(Exception e) {}
        return(null);
    }
    /**
     * Keeps positions aligned with the stored vector, so a null byte array becomes a null Bitmap
     * at the same index.
     */
    public static Vector<Bitmap> readImgVectorFromDB(DataBase db, int pos){
        try{
            byte[] ba=db.getBlob(pos);
            ByteArrayInputStream bais = new ByteArrayInputStream(ba);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Vector<byte[]> vec=(Vector<byte[]>)ois.readObject();
            ois.close();
            bais.close();
            Vector<Bitmap> v=new Vector<Bitmap>();
            try{
                for(int i=0; i<vec.size(); i++){
                    byte[] b=vec.elementAt(i);
                    Bitmap bm;
                    if(b!=null){
                        bm=BitmapFactory.decodeByteArray(b, 0, b.length);
                    }else bm=null;
                    v.add(bm);
                }
                return(v);
            }catch(Exception e){}
        } catch(Exception e) {}
        return(null);
    }
    /**
     * Array form of readImgVectorFromDB: the result has the same length as the stored vector, with
     * null entries where no bytes were stored.
     */
    public static Bitmap[] readImgArrayFromDB(DataBase db, int pos){
        Vector<byte[]> vec=null;
        try{
            byte[] ba=db.getBlob(pos);
            ByteArrayInputStream bais = new ByteArrayInputStream(ba);
            ObjectInputStream ois = new ObjectInputStream(bais);
            vec=(Vector<byte[]>)ois.readObject();
            ois.close();
            bais.close();
            Bitmap[] bms=new Bitmap[vec.size()];
            try{
                for(int i=0; i<vec.size(); i++){
                    byte[] b=vec.elementAt(i);
                    if(b!=null) bms[i]=BitmapFactory.decodeByteArray(b, 0, b.length);
                }
                return(bms);
            }catch(Exception e){}
        } catch(Exception e) {
        }finally{
            // Runs on every path and empties the deserialized vector once decoding is done or has
            // failed, so it no longer references the byte arrays.
            if(vec!=null) vec.removeAllElements();
        }
        return(null);
    }
}
