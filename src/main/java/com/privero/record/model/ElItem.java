/*
 * A plain holder with two public String fields, title and image, and no behavior.
 */
package com.privero.record.model;

public class ElItem {
	public String title;
	public String image;
}
