package com.drabelia.runbusiness;

/*
 * Carries the data binding build annotation.
 */
@androidx.databinding.BindingBuildInfo
public class DataBindingMarker {

}
