package jp.co.fentavia.ui.screens.chart.tab3
