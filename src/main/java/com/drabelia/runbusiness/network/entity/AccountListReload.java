package com.drabelia.runbusiness.network.entity;

/**
 * 刷新收支明细
 */
public class AccountListReload {
}
