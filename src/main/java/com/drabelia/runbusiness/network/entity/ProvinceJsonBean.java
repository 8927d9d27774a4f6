/*
 * A three-level tree parsed from the province asset. Each province has a label, a value and a list
 * of cities, and each city has a list of districts. label is the text that is shown, and value is
 * kept alongside it. All three levels return label from toString, so the same objects can go
 * straight into a picker. Only the district level has setters, so provinces and cities come only
 * from parsing. A children list is null when the JSON leaves it out, so callers check it before
 * they loop.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

/**
 * 省市区（assets/province.json 的一项）：省，其下的市，市下的区
 */
public class ProvinceJsonBean {
    private String label;
    private String value;
    private List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /** The picker shows each item by its text. */
    @Override
    public String toString() {
        return label;
    }

    /**
     * 市
     */
    public static class ChildrenBeanX {
        private String label;
        private String value;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Same as the province: a city shows as its label.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * 区
         */
        public static class ChildrenBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return label;
            }
        }
    }
}
