/*
 * Declares an empty class; its instances hold no data at all.
 */
package com.obbetec.bean;

public class PersonDataCommitResultBean {
}
