package com.bank.core.base.viewModel

/**
 * UI 效果接口
 */
interface UiEffect
