// Stand-in for an internal class of the StartApp (Start.io) SDK, which no registry serves here.
package com.startapp;

public class y {
    public static int a;
}
