package com.garralix.xyts.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * A province in the address picker (assets/choice_city.json): its name and its cities. Each
 * level shows its name in the picker.
 */
public class AddMerchantCityPickerBean implements IPickerViewData {
    private String name;
    private List<CityBean> children;

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city of a province, with its counties.
     */
    public static class CityBean implements IPickerViewData {
        private String name;
        private List<CountryBean> children;

        public List<CountryBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * A county of a city.
     */
    public static class CountryBean implements IPickerViewData {
        private String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
