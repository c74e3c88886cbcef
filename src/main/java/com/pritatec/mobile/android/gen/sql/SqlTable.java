package com.pritatec.mobile.android.gen.sql;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.util.XSort;

import java.util.HashMap;
import java.util.Vector;

public class SqlTable {

    /* data base field information tag */
    final static String f_name =    "@F_NAME";
    final static String f_deli =    "@F_DELI";
    /* data base record delimiter */
    final static String reserverd_deli_a = "#";
    final static String reserverd_deli_b = "*";
    /* data base string array */
    private String[] records = null;
    /* table environments */
    private String[] f_names = null;
    private String[] f_delis = null;

    /**
     * make SQL_Table object with data
     *
     * @param data an array of Data(1 line:1 sRecord),DataTable >> String[]
     */
    public SqlTable( String[] data ) throws XqlException {
        // Null input is rejected here; setupTableInfo must run before assignRecords, because
        // record filtering reads f_delis[0] and f_names.length.
        if( data == null || data instanceof String[] == false ) {
            throw new XqlException();
        }//if
        setupTableInfo( data );
        assignRecords( data );
    }//SqlTable

    /**
     * Table Information Assign
     */
    private void setupTableInfo( String[] data ) throws XqlException {
        Vector<String> v = new Vector<String>();
        String S = "";
        int i;
        for( i = 0; i < data.length; i++ ) {
            String s = data[i].trim();
            // Lines are trimmed before the '@' test, so indented header lines still count; the
            // longest trimmed line is tracked for the headerless case.
            if( s.length() > 0 && s.charAt( 0 ) == '@' ) {
                v.addElement( s );
            }
            if( s.length() > S.length() ) {
                S = s;
            }
        }//for
        // With no header, columns are numbered from the longest line. If it yields three tokens
        // for "|", names become "1","2","3" and the delimiters "|", ",", "&".
        if( v.size() <= 0 ) {
            String[] ss = XString.getTokenizedStrings( S, "|" );
            if( ss == null || ss.length < 1 ) {
                throw new XqlException();
            }//if
            f_names = new String[ss.length];
            for( i = 0; i < ss.length; i++ ) {
                f_names[i] = String.valueOf( i + 1 );
            }//for
            f_delis = new String[] { "|", ",", "&" };
            return;
        }//if
        String[] s = new String[v.size()];
        v.copyInto( s );
        // When any '@' line exists, both @F_NAME and @F_DELI lines are expected, since later code
        // reads f_names and f_delis directly; a repeated tag is overwritten by the later line.
        for( i = 0; i < s.length; i++ ) {
            if( s[i].startsWith( f_name ) ) {
                f_names = tokens( s[i] );
            } else if( s[i].startsWith( f_deli ) ) {
                f_delis = tokens( s[i] );
            }//if else if
        }//for
    }//setupTableInfo

    /**
     * Extract Info which is enclosed with tag
     */
    private String[] tokens( String line ) {
        String s = XString.getTokenizedString( line, reserverd_deli_a, 2 );
        String[] ss;
        if( s == null ) {
            ss = null;
        } else {
            ss = XString.getTokenizedStrings( s, reserverd_deli_b );
            for( int i = 0; i < ss.length; i++ ) {
                ss[i] = ss[i].trim();
            }//for
        }//if else
        return ss;
    }//tokens

    /**
     * assigns the array of SqlTable Record
     */
    private void assignRecords( String[] rc ) throws XqlException {
        Vector<String> v = new Vector<String>();
        for( int i = 0; i < rc.length; i++ ) {
            // Tokenizing happens before the skip tests, so every line is split, skipped ones
            // included.
            String[] ss = XString.getTokenizedStrings( rc[i], f_delis[0] );
            String x = rc[i].trim();
            if( x.startsWith( "@" ) ) { //@F_*****
                continue;
            }//if
            if( x.startsWith( "//" ) ) { //annotation
                continue;
            }//if
            if( x.length() < 1 ) { //trivial
                continue;
            }
            if( ss.length != f_names.length ) {
                // Rows with the wrong token count are dropped with a console message rather than
                // an exception.
                System.out.println( "Omitted [Record:" + x + "], [length:" + ss.length + "]" );
            } else {
                // The untrimmed original line is stored; getters trim individual values instead.
                v.addElement( rc[i] );
            }//if
        }//for
        records = new String[v.size()];
        v.copyInto( records );
        // A table with no usable record cannot be built; this is error -2.
        if( records.length == 0 ) {
            throw new XqlException( -2, "No record assigned" );
        }//if
    }//assignRecords

    /**
     * index finder of given Field
     *
     * @param field field name
     * @return index[1:len]
     */
    public int getFieldIndex( String field ) throws XqlException {
        int index = XString.getContainedIndex( field.trim(), f_names );
        // The getters use 1-based column numbers, so any lookup result below 0 ends below 1 and
        // throws -7.
        index++;
        if( index < 1 ) {
            throw new XqlException( -7, "Invalid Column Name : " + field );
        }//if
        return index;
    }//getFieldIndex

    /*                   --- getter series ---                        */

    /**
     * method to extract information {1N}
     *
     * @param field  i. data
     * @param sourceC i. column number
     * @return t. target line
     */
    public String getTargetLine( String field, int sourceC ) throws XqlException {
        int len = records.length;
        int f_len = f_names.length;
        String line = null;
        String f;
        if( sourceC < 1 || sourceC > f_len ) {
            throw new XqlException( -11, "Invalid Column number" );
        }//if
        // Returns the first record whose sourceC value equals field, with both sides trimmed, or
        // null when nothing matches.
        for( int i = 0; i < len; i++ ) {
            f = XString.getTokenizedString( records[i], f_delis[0], sourceC );
            if( field.trim().equals( f.trim() ) ) {
                line = records[i];
                break;
            }//if
        }//for
        return line;
    }//getTargetLine

    public String getTargetLine( String key, String sourceC ) throws XqlException {
        int col = getFieldIndex( sourceC );
        return getTargetLine( key, col );
    }

    /**
     * method to extract tokens {1N}
     */
    public String[] getTargetLineTokens( String key, int sourceC ) throws XqlException {
        String line = getTargetLine( key, sourceC );
        return XString.getTokenizedStrings( line, f_delis[0] );
    }

    public String[] getTargetLineTokens( String key, String sourceC ) throws XqlException {
        int col = getFieldIndex( sourceC );
        return getTargetLineTokens( key, col );
    }

    /**
     * method to extract information {NN}
     *
     * @param field  i. data
     * @param sourceC i. column number
     * @return targetR
     */
    public String[] getTargetLines( String field, int sourceC ) throws XqlException {
        int len = records.length;
        int f_len = f_names.length;
        String f;
        if( sourceC < 1 || sourceC > f_len ) {
            throw new XqlException( -11, "Invalid Column number" );
        }//if
        Vector<String> v = new Vector<String>();
        for( int i = 0; i < len; i++ ) {
            f = XString.getTokenizedString( records[i], f_delis[0], sourceC );
            if( field.trim().equals( f.trim() ) ) {
                v.addElement( records[i] );
            }//if
        }//for
        String[] targetRs = new String[v.size()];
        v.copyInto( targetRs );
        return targetRs;
    }//getTargetLines

    public String[] getTargetLines( String key, String sourceC ) throws XqlException {
        int col = getFieldIndex( sourceC );
        return getTargetLines( key, col );
    }

    /**
     * method to extract information {11}
     *
     * @param field  i. data
     * @param sourceC i. source column number
     * @param targetC i. target column number
     * @return targetC
     */
    public String getTarget( String field, int sourceC, int targetC ) throws XqlException {
        int f_len = f_names.length;
        String line = getTargetLine( field, sourceC );
        // No matching record and an out-of-range targetC both raise -3 with the same message.
        if( line == null || targetC < 1 || targetC > f_len ) {
            throw new XqlException( -3, "Invalid Column number" );
        }
        return XString.getTokenizedString( line, f_delis[0], targetC ).trim();
    }//getTarget

    /**
     * method to extract information {1N}
     *
     * @param field  i. data
     * @param sourceC i. source column number
     * @param targetC i. target column number
     * @return targetC
     */
    public String[] getTargets( String field, int sourceC, int targetC ) throws XqlException {
        int f_len = f_names.length;
        String[] lines = getTargetLines( field, sourceC );
        // An empty match list is reported as -3, like a bad column.
        if( lines.length < 1 || targetC < 1 || targetC > f_len ) {
            throw new XqlException( -3, "Invalid Column number" );
        }
        Vector<String> v = new Vector<String>();
        for( int i = 0; i < lines.length; i++ ) {
            String s = XString.getTokenizedString( lines[i], f_delis[0], targetC );
            v.addElement( s.trim() );
        }//for
        String[] ss = new String[v.size()];
        v.copyInto( ss );
        return ss;
    }//getTargets

    /**
     * method to extract information {111}
     * @return targetC
     */
    public String getTarget( String field1, int sourceC1, String field2, int sourceC2, int targetC ) throws XqlException {
        int len = records.length;
        String str = null;
        try {
            for( int i = 0; i < len; i++ ) {
                String f;
                f = XString.getTokenizedString( records[i], f_delis[0], sourceC1 );
                if( field1.trim().equals( f.trim() ) ) {
                    f = XString.getTokenizedString( records[i], f_delis[0], sourceC2 );
                    if( field2.trim().equals( f.trim() ) ) {
                        str = XString.getTokenizedString( records[i], f_delis[0], targetC );
                        break;
                    }
                }
            }//for
        } catch( Exception e ) {
            throw new XqlException();
        }
        if( str == null ) {
            throw new XqlException( -3, "Invalid Column number" );
        }//if
        return str.trim();
    }

    public String getTarget( String field1, String sourceC1, String field2, String sourceC2, String targetC ) throws XqlException {
        int _col1 = getFieldIndex( sourceC1 );
        int _col2 = getFieldIndex( sourceC2 );
        int _targetC = getFieldIndex( targetC );
        return getTarget( field1, _col1, field2, _col2, _targetC );
    }

    /**
     * method to extract information {1nn}
     *
     * @param field   i. data
     * @param sourceC  i. source column number
     * @param targetCs i. target column numbers
     * @return target data series
     */
    public String[] getTargets( String field, int sourceC, int[] targetCs ) throws XqlException {
        int len = records.length;
        int f_len = f_names.length;
        String f;
        int max = 0, min = 10000;
        // Only max and min are range-checked. An empty targetCs passes the check and yields an
        // empty array.
        for( int i = 0; i < targetCs.length; i++ ) {
            if( max <= targetCs[i] ) {
                max = targetCs[i];
            }
            if( min >= targetCs[i] ) {
                min = targetCs[i];
            }
        }//for
        if( sourceC < 1 || sourceC > f_len || min < 1 || max > f_len ) {
            throw new XqlException( -4, "Invalid Column number" );
        }//if
        String[] line = null; //each record
        String[] strs = new String[targetCs.length];
        // Only the first matching record is used; when none matches, every slot of the result
        // stays null.
        for( int i = 0; i < len; i++ ) {
            f = XString.getTokenizedString( records[i], f_delis[0], sourceC );
            if( field.trim().equals( f.trim() ) ) {
                line = XString.getTokenizedStrings( records[i], f_delis[0] );
                for( int j = 0; j < strs.length; j++ ) {
                    strs[j] = line[targetCs[j] - 1].trim();
                }//for
                break;
            }//if
        }//for
        return strs;
    }//getTargets

    public String getTarget( String field, String sourceF, String targetF ) throws XqlException {
        int index1 = getFieldIndex( sourceF );
        int index2 = getFieldIndex( targetF );
        return getTarget( field, index1, index2 );
    }//getTarget(2)

    public String[] getTargets( String field, String sourceF, String targetF ) throws XqlException {
        int index1 = getFieldIndex( sourceF );
        int index2 = getFieldIndex( targetF );
        return getTargets( field, index1, index2 );
    }//getTarget(N)

    public String[] getTargets( String field, String sourceF, String[] targetFs ) throws XqlException {
        String source = sourceF.trim();
        String[] targets = new String[targetFs.length];
        int i;
        for( i = 0; i < targets.length; i++ ) {
            targets[i] = targetFs[i].trim();
        }//for
        int index_s = getFieldIndex( source );
        int[] indexs_t = new int[targets.length];
        for( i = 0; i < targets.length; i++ ) {
            indexs_t[i] = getFieldIndex( targets[i] );
        }//for
        return getTargets( field, index_s, indexs_t );
    }//getTarget(N)

    /**
     * method to extract sub information
     *
     * @param field  i. data
     * @param sourceC i. source column number
     * @param targetC i. target column number
     * @return sub target data series
     */
    public String[] getSubTarget( String field, int sourceC, int targetC ) throws XqlException {
        // Sub-values need a secondary delimiter, f_delis[1], so at least two delimiters are
        // required.
        if( f_delis.length < 2 ) {
            throw new XqlException( -11, "Invalid Secondary delimiter" );
        }//if
        String s = getTarget( field, sourceC, targetC );
        String[] ss = XString.getTokenizedStrings( s, f_delis[1] );
        for( int i = 0; i < ss.length; i++ ) {
            ss[i] = ss[i].trim();
        }//for
        return ss;
    }//getSubTarget

    /**
     * method to extract sub information
     *
     * @param field  i. data
     * @param sourceF i. source field name
     * @param targetF i. target field name
     * @return sub target data series
     */
    public String[] getSubTarget( String field, String sourceF, String targetF ) throws XqlException {
        if( f_delis.length < 2 ) {
            throw new XqlException( -12, "Invalid Secondary delimiter" );
        }//if
        String s = getTarget( field, sourceF, targetF );
        String[] ss = XString.getTokenizedStrings( s, f_delis[1] );
        for( int i = 0; i < ss.length; i++ ) {
            ss[i] = ss[i].trim();
        }//for
        return ss;
    }//getSubTarget

    /**
     * get the field data which have same column number
     *
     * @param field  column number
     * @return fields array
     */
    public String[] getFields( int field ) throws XqlException {
        // Returns one trimmed value per record, in record order, so index i lines up with
        // getRecords()[i].
        String[] fields = new String[records.length];
        for( int i = 0; i < fields.length; i++ ) {
            fields[i] = XString.getTokenizedString( records[i], f_delis[0], field ).trim();
        }//for
        return fields;
    }//getFields

    public String[] getFields( String field ) throws XqlException {
        int index = getFieldIndex( field );
        return getFields( index );
    }//getFields

    /**
     * get the field data which have same column number
     *
     * @param field  column name
     * @return integer fields
     */
    public int[] getIntFields( String field ) throws XqlException {
        String[] fields = getFields( field );
        Vector<Integer> v = new Vector<Integer>();
        Integer I1;
        // Non-numeric values are skipped, so the result can be shorter than length(), and
        // positions no longer match records.
        for( int i = 0; i < fields.length; i++ ) {
            try {
                I1 = Integer.valueOf( fields[i] );
            } catch( NumberFormatException nfe ) {
                continue;
            }
            v.addElement( I1 );
        }
        Integer[] Is = new Integer[v.size()];
        v.copyInto( Is );
        int[] is = new int[Is.length];
        for( int i = 0; i < Is.length; i++ ) {
            is[i] = ((Integer) Is[i]).intValue();
        }
        return is;
    }//getIntFields

    /**
     * get the sub field data which have same column number
     *
     * @param field  column number
     * @return fields array
     */
    public String[][] getSubFields( int field ) throws XqlException {
        // This uses f_delis[1] with the same length check done in getSubTarget.
        if( f_delis.length < 2 ) {
            throw new XqlException( -11, "Invalid Secondary delimiter" );
        }//if
        String[] fields = getFields( field );
        String[][] subFields = new String[fields.length][];
        for( int i = 0; i < fields.length; i++ ) {
            subFields[i] = XString.getTokenizedStrings( fields[i], f_delis[1] );
            for( int j = 0; j < subFields[i].length; j++ ) {
                subFields[i][j] = subFields[i][j].trim();
            }//for
        }//for
        return subFields;
    }//getSubFields

    public String[][] getSubFields( String field ) throws XqlException {
        int index = getFieldIndex( field );
        return getSubFields( index );
    }//getSubFields

    public void setName( String[] names ) {
        // The given array is stored as is, and existing records are not checked again against the
        // new column count.
        f_names = names;
    }

    public void setDelimiter( String[] delis ) {
        f_delis = delis;
    }

    /**
     * These return the internal arrays, so changes made by the caller affect this table.
     */
    public String[] getName() {
        return f_names;
    }

    public String[] getDelimiter() {
        return f_delis;
    }

    public String[] getRecords() {
        return records;
    }


    /*                   --- method series ---                         */
    /**
     * get the length of SqlTable record
     */
    public int length() {
        return records.length;
    }//length

    /**
     * get the field data which have same column number
     */
    public String[] getRecords( String field, String mark ) throws XqlException {
        int index = getFieldIndex( field );
        return getRecords( index, mark );
    }//getRecords

    /**
     * Same filter as getTargetLines: every record whose sourceC value equals mark after trimming,
     * possibly none.
     */
    public String[] getRecords( int sourceC, String mark ) throws XqlException { //column number
        int len = records.length;
        int f_len = f_names.length;
        int i;
        String f;
        if( sourceC < 1 || sourceC > f_len ) {
            throw new XqlException( -11, "Invalid Column number" );
        }//if
        Vector<String> v = new Vector<String>();
        for( i = 0; i < len; i++ ) {
            f = XString.getTokenizedString( records[i], f_delis[0], sourceC );
            if( mark.trim().equals( f.trim() ) ) {
                v.addElement( records[i] );
            }//if
        }//for
        String[] targetRs = new String[v.size()];
        v.copyInto( targetRs );
        return targetRs;
    }//getRecords
    //-------------------------------------------------------------------//

    /**
     * get the field data which have same column number
     *
     * @param sourceC source column name
     * @param targetC target column name
     * @return field values array
     */
    public String[] getFieldValues( String mark, String sourceC, String targetC ) throws XqlException {
        int index1 = getFieldIndex( sourceC );
        int index2 = getFieldIndex( targetC );
        return getFieldValues( mark, index1, index2 );
    }//getFieldValues

    /**
     * get the field data which have same column number
     *
     * @param sourceC source column number
     * @param targetC target column number
     * @return fields array
     */
    public String[] getFieldValues( String mark, int sourceC, int targetC ) throws XqlException {
        // Values come out in record order, one for each record matching mark.
        String[] lines = getRecords( sourceC, mark );
        String[] fields = new String[lines.length];
        for( int i = 0; i < fields.length; i++ ) {
            fields[i] = XString.getTokenizedString( lines[i], f_delis[0], targetC ).trim();
        }//for
        return fields;
    }//getFieldValues
    //-------------------------------------------------------------------//

    /**
     * sort the record object as the given field
     *
     * @param targetC column number
     * @return true:successful, false:failed
     */
    public boolean sort( int targetC ) {
        try {
            String[] fields = getFields( targetC );
            // After sorting, each value is mapped back to the one record that holds it.
            XSort.sort( fields, 0, fields.length - 1 ); //ascending ordered
            String[] ss;
            Vector<String> v = new Vector<String>( records.length );
            for( int i = 0; i < fields.length; i++ ) {
                ss = getRecords( targetC, fields[i] );
                if( ss.length == 1 ) {
                    v.addElement( ss[0] );
                } else {
                    return false; //failed
                }//if
            }//for
            // v holds exactly records.length entries here, so records is overwritten in place with
            // the new order.
            v.copyInto( records );
        } catch( XqlException SqlTE ) {
            return false;
        }//try
        return true;
    }//sort

    /**
     * sort the record object as the given field
     *
     * @param targetC column name
     * @return true:successful, false:failed
     */
    public boolean sort( String targetC ) {
        boolean b = false;
        try {
            int index = getFieldIndex( targetC );
            b = sort( index );
        } catch( XqlException SqlTE ) {
            b = false;
        }
        return b;
    }//sort

    /**
     * To remove records which have NOT same data
     *
     * @param sourceC column number
     * @param item   value to keep
     * @return num of records
     */
    public int aliveRecords( int sourceC, String item ) throws XqlException {
        // Keeps only records whose sourceC value equals item. Unlike construction, this may leave
        // the table empty; later getters then return empty results.
        String[] ss = getRecords( sourceC, item );
        records = ss;
        return records.length;
    }

    /**
     * To remove records which have NOT same data
     *
     * @param sourceC column name
     * @param item   value to keep
     * @return num of records
     */
    public int aliveRecords( String sourceC, String item ) throws XqlException {
        int index = getFieldIndex( sourceC );
        return aliveRecords( index, item );
    }//aliveRecords
    //-------------------------------------------------------------------//

    /**
     * converting key-value to hash table(***key should be unique)
     *
     * @param keyC   name of key field
     * @param valueC name of value field
     * @return target object
     */
    public HashMap<String, String> _HashMap( String keyC, String valueC ) throws XqlException {
        int _col1 = getFieldIndex( keyC );
        int _col2 = getFieldIndex( valueC );
        return _HashMap( _col1, _col2 );
    }//_HashMap(1)

    /**
     * converting key-value to hash table(***key should be unique)
     * @return target object
     */
    public HashMap<String, String> _HashMap( int keyC, int valueC ) throws XqlException {
        String[] keys = getFields( keyC );
        String[] values = getFields( valueC );
        // Both arrays come from getFields over the same records, so their lengths match.
        if( keys.length != values.length ) {
            throw new XqlException( "[error] _HashMap" );
        }//if
        HashMap<String, String> T = new HashMap<String, String>(keys.length);
        for( int i = 0; i < keys.length; i++ ) {
            // With duplicate keys, the later record's value replaces the earlier one.
            T.put( keys[i], values[i] );
        }//for
        return T;
    }//_HashMap(2)

}//SqlTable
