package com.bank.core.base.viewModel

/**
 * UI 事件接口
 */
interface UiEvent
