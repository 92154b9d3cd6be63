/*
 * Reads fixed cell ranges from the first sheet of the data.xls asset with the jxl library and
 * returns them as lists. Each getter opens and closes the workbook itself and resets its result
 * list first. A failed read therefore returns an empty or partly filled list instead of throwing.
 */
package com.garsavel.englishsoundmark.Parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.garsavel.englishsoundmark.Bean.CellBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class ExcelParser {

    private Context mContext;

    private ArrayList<CellBean> mArrayList = new ArrayList<CellBean>();
    private ArrayList<HashMap<String,String>> mHashMaps;
    private String [][] mStrings = null;

    public ExcelParser(Context context) {
        this.mContext = context;
    }

    /**
     * jxl getCell takes the column first and then the row, so this reads columns 1 to 5 of the
     * first two rows. That gives five maps, each holding Row1 from row 0 and Row2 from row 1 of
     * the same column.
     */
    public ArrayList<HashMap<String, String>> getBasicKnow(){
        try {
            AssetManager assetMgr = mContext.getAssets();
            InputStream mIs;
            Workbook mWorkbook = null;
            mHashMaps = new ArrayList<HashMap<String, String>>();
            try {
                mIs = assetMgr.open("data.xls");
                mWorkbook = Workbook.getWorkbook(mIs);
            } catch (Exception mE) {
                mE.printStackTrace();
                // Rethrown so the outer catch skips all reading; the method then returns the empty
                // list assigned above.
                throw new Exception("file not found");
            }
            Sheet sheet = mWorkbook.getSheet(0);
            for (int i = 1; i < 6; i++) {
                Cell row1Cell = sheet.getCell(i, 0);
                Cell row2Cell = sheet.getCell(i, 1);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Row1", row1Cell.getContents());
                map.put("Row2", row2Cell.getContents());
                mHashMaps.add(map);
            }
            mWorkbook.close();
            mIs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHashMaps;
    }

    /**
     * Copies rows 3 to 50 (48 rows), columns 0 to 14, into one CellBean per row, so dataBean must
     * hold at least 15 strings. An exception partway returns the rows added so far.
     */
    public ArrayList<CellBean> getVowel() {
        try {
            AssetManager assetMgr = mContext.getAssets();
            InputStream mIs;
            Workbook mWorkbook = null;
            mArrayList = new ArrayList<CellBean>();

            try {
                mIs = assetMgr.open("data.xls");
                mWorkbook = Workbook.getWorkbook(mIs);
            } catch (Exception mE) {
                mE.printStackTrace();
                throw new Exception("file not found");
            }
            Sheet sheet = mWorkbook.getSheet(0);
            for(int i = 3; i < 51; i++) {
                int column = sheet.getRow(i).length;
                CellBean cellBean = new CellBean();
                for(int j = 0; j < 15; j ++) {
                    Cell cell = sheet.getCell(j, i);
                    String data = cell.getContents();
                    cellBean.dataBean[j] = data;
                }
                mArrayList.add(cellBean);
            }
            mWorkbook.close();
            mIs.close();
            return mArrayList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mArrayList;
    }
}
