package com.bank.core.base.viewModel

/**
 * UI 状态接口
 */
interface UiState
