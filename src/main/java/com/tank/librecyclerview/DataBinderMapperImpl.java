package com.tank.librecyclerview;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Binding mapper of a library with no binding layouts: it merges no mappers and claims no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
