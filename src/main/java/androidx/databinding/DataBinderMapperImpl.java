/*
 * Registers the app module's mapper with the merged mapper, which then answers every layout and
 * variable lookup through it.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads: the app's layouts, and through the app
 * mapper's dependencies the framework module's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.drabelia.runbusiness.DataBinderMapperImpl());
    }
}
