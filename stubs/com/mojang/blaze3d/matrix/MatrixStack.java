// Stand-in for Minecraft 1.16.5's MatrixStack (not the real game): nothing is transformed.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
