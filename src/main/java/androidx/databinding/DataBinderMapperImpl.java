/*
 * Registers the app package's binding mapper so the merged mapper also searches its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new se.rennomex.boardgamehub.DataBinderMapperImpl());
  }
}
