package com.bank.jilin.constant

import com.bank.jilin.R

/**
 * The bottom navigation tabs; id is the tab's destination id in nav_graph and its menu item id
 */
enum class NavType(val id: Int) {
    /**
     * Each id must exist both as a nav_graph destination and as a bottom menu item.
     */
    HOME(R.id.home_fragment),
    TRADE(R.id.trade_fragment),
    SETTLEMENT(R.id.settlement_fragment),
    MARKET(R.id.market_fragment),
    MINE(R.id.mine_fragment)
}
