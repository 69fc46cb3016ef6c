package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in: the binding mapper of BaseRecyclerViewAdapterHelper, which the served 3.0.14 AAR lacks.
 * The library has no binding layouts, so it merges no mappers and claims no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
