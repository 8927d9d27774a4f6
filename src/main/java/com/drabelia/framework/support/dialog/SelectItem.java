/*
 * A serializable value for one choice in the selection dialogs: a code, a display name shown in
 * the list, and a selected flag, each with a getter and a setter.
 */
package com.drabelia.framework.support.dialog;

import java.io.Serializable;

public class SelectItem implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6821722457418796834L;
    private String Code;
    private String Name;
    private boolean isSelected;

    public SelectItem(String code, String name, boolean isSelected) {
        this.Code = code;
        this.Name = name;
        this.isSelected = isSelected;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
