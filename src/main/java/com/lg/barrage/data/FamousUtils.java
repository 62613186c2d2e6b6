/*
 * Keeps one static list of 30 FamousEntity records, each built from a name and a face image
 * address. initData clears the list, adds the fixed entries and shuffles them, and getFamous hands
 * out that same list. Until initData has run, callers get an empty list, and every holder of the
 * list sees each later refill.
 */
package com.lg.barrage.data;

import com.lg.barrage.entity.FamousEntity;

import java.util.ArrayList;
import java.util.Collections;

public class FamousUtils {
    /**
     * Created empty when the class loads and never reassigned; only its contents change, so
     * references returned by getFamous stay valid across refills.
     */
    private static ArrayList<FamousEntity> data = new ArrayList<>();

    /**
     * Each call refills the list with the 30 entries below, so it holds each name once however
     * often LunchActivity starts.
     */
    public static void initData() {
        // Clearing this object rather than assigning a new list means lists already handed out
        // show the new entries too.
        data.clear();
        // Entries go in this fixed order, which the shuffle at the end discards.
        data.add(new FamousEntity("肖战", "http://media.files.example//upload/100-105/16209721412845592.jpg"));
        data.add(new FamousEntity("王一博", "http://media.files.example//upload/100-105/16209721401567558.jpg"));
        data.add(new FamousEntity("杨洋", "http://media.files.example//upload/100-105/16209721422304015.jpg"));
        data.add(new FamousEntity("李现", "http://media.files.example//upload/100-105/1620972138077644.jpg"));
        data.add(new FamousEntity("迪丽热巴", "http://media.files.example//upload/100-105/16209721364985743.jpg"));
        data.add(new FamousEntity("吴亦凡", "http://media.files.example//upload/100-105/16209721408857710.jpg"));
        data.add(new FamousEntity("王俊凯", "http://media.files.example//upload/100-105/16209721398802378.jpg"));
        data.add(new FamousEntity("李易峰", "http://media.files.example//upload/100-105/16209721383521618.jpg"));
        data.add(new FamousEntity("鹿晗", "http://media.files.example//upload/100-105/16209721389499263.jpg"));
        data.add(new FamousEntity("杨幂", "http://media.files.example//upload/100-105/16209721415877898.jpg"));
        data.add(new FamousEntity("朱一龙", "http://media.files.example//upload/100-105/16209721444738479.jpg"));
        data.add(new FamousEntity("张哲瀚", "http://media.files.example//upload/100-105/16209721433968408.jpg"));
        data.add(new FamousEntity("白敬亭", "http://media.files.example//upload/100-105/16209721354247178.jpg"));
        data.add(new FamousEntity("邓论", "http://media.files.example//upload/100-105/16209721362133319.jpg"));
        data.add(new FamousEntity("丁程鑫", "http://media.files.example//upload/100-105/16209721369413242.jpg"));
        data.add(new FamousEntity("吴磊", "http://media.files.example//upload/100-105/16209721406208399.jpg"));
        data.add(new FamousEntity("杨紫", "http://media.files.example//upload/100-105/16209721425309640.jpg"));
        data.add(new FamousEntity("赵丽颖", "http://media.files.example//upload/100-105/16209721437806770.jpg"));
        data.add(new FamousEntity("张艺兴", "http://media.files.example//upload/100-105/16209721431363086.jpg"));
        data.add(new FamousEntity("辣目洋子", "http://media.files.example//upload/100-105/16209721377994605.jpg"));
        data.add(new FamousEntity("王源", "http://media.files.example//upload/100-105/16209721403866987.jpg"));
        data.add(new FamousEntity("蔡徐坤", "http://media.files.example//upload/100-105/16209721357091208.jpg"));
        data.add(new FamousEntity("易烊千玺", "http://media.files.example//upload/100-105/16209721428367731.jpg"));
        data.add(new FamousEntity("关晓彤", "http://media.files.example//upload/100-105/16209721372466496.jpg"));
        data.add(new FamousEntity("任嘉伦", "http://media.files.example//upload/100-105/16209721391929658.jpg"));
        data.add(new FamousEntity("宋亚轩", "http://media.files.example//upload/100-105/16209721396136291.jpg"));
        data.add(new FamousEntity("华晨宇", "http://media.files.example//upload/100-105/16209721375551839.jpg"));
        data.add(new FamousEntity("刘雨昕", "http://media.files.example//upload/100-105/16209721386276305.jpg"));
        data.add(new FamousEntity("周深", "http://media.files.example//upload/100-105/16209721441564990.jpg"));
        data.add(new FamousEntity("成毅", "http://media.files.example//upload/100-105/16209721360045945.jpg"));

        // Shuffling after all 30 adds gives a new random order on each call, so the entry added
        // first may end up at any index from 0 to 29.
        Collections.shuffle(data);
    }

    /**
     * Returns the static list itself, not a copy: adding, removing or sorting through the result
     * changes what every other caller sees.
     */
    public static ArrayList<FamousEntity> getFamous() {
        return data;
    }
}
