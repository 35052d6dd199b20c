package jp.co.fentavia.extension
