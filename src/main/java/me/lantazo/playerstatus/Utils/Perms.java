/*
 * Holds the permission node that /viewstatus checks when looking up another player.
 */
package me.lantazo.playerstatus.Utils;

public class Perms {

	public static final String viewstatusCMD = "playerstatus.viewstatus";

}
