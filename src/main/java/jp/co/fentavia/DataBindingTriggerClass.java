package jp.co.fentavia;

/**
 * リソース生成する為に必要なクラス
 */
public class DataBindingTriggerClass {
}
