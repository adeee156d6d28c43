package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's IPickerViewData (com.contrarywind, not served): the text a wheel row shows. */
public interface IPickerViewData {
    String getPickerViewText();
}
