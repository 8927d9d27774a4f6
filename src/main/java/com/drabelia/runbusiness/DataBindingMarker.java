package com.drabelia.runbusiness;

/*
 * Carries the data binding build annotation.
 */
@androidx.databinding.e_2
public class DataBindingMarker {

}
