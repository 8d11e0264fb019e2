/*
 * Maps data-binding layout IDs and binding-variable IDs for this module, and gives the
 * data-binding runtime seven other mappers to consult through collectDependencies. This module's
 * own layout tables are empty. As a result, both getDataBinder overloads return null for any
 * layout and getLayoutId returns 0 for any tag. Only the variable-name table has entries, eight of
 * them, which convertBrIdToString looks up.
 */
package com.example.recurring_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty with capacity 0, so get returns 0 for every key and the > 0 branches below are
   * never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added, which the runtime receives in this order.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.dalbetra.banksmart.android.core.DataBinderMapperImpl());
    mappers.add(new com.dalbetra.bankxp.android.foneloanv2.DataBinderMapperImpl());
    mappers.add(new com.dalbetra.bankxp.android.menu.DataBinderMapperImpl());
    mappers.add(new com.dalbetra.bankxp.android.promotions.DataBinderMapperImpl());
    mappers.add(new com.dalbetra.bankxp.android.scan_to_pay.DataBinderMapperImpl());
    mappers.add(new com.hornet.dateconverter.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive localized ID marks a layout as belonging to this module; 0 means the lookup
    // missed.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        default:{
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The layoutIds map is empty, so this lookup gives null and the method returns 0.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs with no entry, so only 0 through 7 give a name, and 8
    // gives null.
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, which avoids an index
    // exception.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        default:{
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Nested holder classes are loaded only on first use, so each table is built when it is first
   * read.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(8);
    static {
      brIds.put(0, "_all");
      brIds.put(1, "accountBalance");
      brIds.put(2, "foneCredit");
      brIds.put(3, "hideShowBalance");
      brIds.put(4, "hideShowBalanceVm");
      brIds.put(5, "loanInfo");
      brIds.put(6, "menuVm");
      brIds.put(7, "vm");
    }
  }
}
