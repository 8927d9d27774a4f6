/*
 * Bundles the three parallel lists that a cascading picker needs, plus the indexes to show first.
 * The lists are indexed alike: options2Items.get(i) holds the cities of province i, and
 * options3Items.get(i).get(j) holds the districts of city j in that province. The lists are final
 * and kept exactly as handed in. The three selected indexes start at 0 and are set afterwards. For
 * example, setters called with 1, 2 and 0 preselect the second province, its third city and that
 * city's first district.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.ArrayList;

/**
 * 省市区选择器的三级数据：省，每省的市，每市的区；以及预选的位置
 */
public class ProvinceOptionsEntity {
    private final ArrayList<ProvinceJsonBean> options1Items;
    private final ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> options2Items;
    private final ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> options3Items;
    /**
     * Each index must stay inside its level: options2Selected inside
     * options2Items.get(options1Selected), and options3Selected inside the matching inner list.
     * Nothing here checks this.
     */
    private int options1Selected;
    private int options2Selected;
    private int options3Selected;

    public ProvinceOptionsEntity(ArrayList<ProvinceJsonBean> options1Items,
                                 ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> options2Items,
                                 ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public ArrayList<ProvinceJsonBean> getOptions1Items() {
        return options1Items;
    }

    public ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> getOptions3Items() {
        return options3Items;
    }

    public int getOptions1Selected() {
        return options1Selected;
    }

    public void setOptions1Selected(int options1Selected) {
        this.options1Selected = options1Selected;
    }

    public int getOptions2Selected() {
        return options2Selected;
    }

    public void setOptions2Selected(int options2Selected) {
        this.options2Selected = options2Selected;
    }

    public int getOptions3Selected() {
        return options3Selected;
    }

    public void setOptions3Selected(int options3Selected) {
        this.options3Selected = options3Selected;
    }
}
