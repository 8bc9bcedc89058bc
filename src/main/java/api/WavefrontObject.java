/*
 * Parses a Wavefront OBJ text resource line by line. Vertex, normal and texture-coordinate lines
 * fill shared lists, and each face line becomes a PolygonFace whose entries point into those
 * lists. The constructor passes each line's tokens to parseLine, which sends face lines to
 * addFace. Each face joins the FaceGroup opened by the latest g or o line. renderAll draws the
 * groups in the order they were read.
 */
package api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Wavefront OBJ model, read from a mod's assets (assets/domain/path) into groups of faces.
 */
public class WavefrontObject implements IModelCustom
{
	public ArrayList<Vector32> vertices = new ArrayList<>();
	public ArrayList<Vector32> vertexNormals = new ArrayList<>();
	public ArrayList<Vector3> textureCoordinates = new ArrayList<>();
	public ArrayList<FaceGroup> groupObjects = new ArrayList<>();
	private FaceGroup currentGroupObject;

	public WavefrontObject(ResourceLocation resource) throws ModelFormatException
	{
		// A missing resource yields a null stream, which is reported as ModelFormatException.
		try (InputStream stream = WavefrontObject.class.getResourceAsStream("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()))
		{
			if (stream == null) throw new ModelFormatException("Model not found: " + resource);
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			String line;
			for (int lineCount = 1; (line = reader.readLine()) != null; lineCount++)
			{
				try
				{
					// A blank line splits to one empty token and falls to the default case. Number
					// and index errors are rethrown with the 1-based line number.
					// ModelFormatException is unchecked, since addFace throws it undeclared, so it
					// passes both catches unchanged.
					parseLine(line.trim().split("\\s+"));
				}
				catch (NumberFormatException | IndexOutOfBoundsException e)
				{
					throw new ModelFormatException("Error parsing entry ('" + line + "', line " + lineCount + ") in model '" + resource + "'", e);
				}
			}
		}
		catch (IOException e)
		{
			throw new ModelFormatException("IO Exception reading model " + resource, e);
		}
	}

	private void parseLine(String[] tokens)
	{
		switch (tokens[0])
		{
		case "v":
			vertices.add(new Vector32(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])));
			break;
		case "vn":
			vertexNormals.add(new Vector32(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])));
			break;
		case "vt":
			// The third texture component is optional.
			textureCoordinates.add(tokens.length > 3
					? new Vector3(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3]))
					: new Vector3(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2])));
			break;
		case "g":
		case "o":
			// A g or o line without a name throws IndexOutOfBounds, which is reported as a parse
			// error.
			currentGroupObject = new FaceGroup(tokens[1]);
			groupObjects.add(currentGroupObject);
			break;
		case "f":
			addFace(tokens);
			break;
		default:
			// Comments, materials and smoothing groups are not drawn.
		}
	}

	// Each vertex of a face is v, v/vt, v//vn or v/vt/vn, with indices counted from 1.
	private void addFace(String[] tokens)
	{
		PolygonFace face = new PolygonFace();
		int count = tokens.length - 1;
		face.vertices = new Vector32[count];
		for (int i = 0; i < count; i++)
		{
			String[] indices = tokens[i + 1].split("/");
			// Indices count from 1 and can name only entries read above this line: "f 3/1/2" takes
			// vertices.get(2), textureCoordinates.get(0) and vertexNormals.get(1).
			face.vertices[i] = vertices.get(Integer.parseInt(indices[0]) - 1);
			if (indices.length > 1 && !indices[1].isEmpty())
			{
				// The array is made at the first vertex that has this component, so vertices
				// without one leave null slots.
				if (face.textureCoordinates == null) face.textureCoordinates = new Vector3[count];
				face.textureCoordinates[i] = textureCoordinates.get(Integer.parseInt(indices[1]) - 1);
			}
			if (indices.length > 2)
			{
				if (face.vertexNormals == null) face.vertexNormals = new Vector32[count];
				face.vertexNormals[i] = vertexNormals.get(Integer.parseInt(indices[2]) - 1);
			}
		}
		face.faceNormal = face.calculateFaceNormal();
		// Three corners draw as triangles and four as quads; any other count gives -1, which is
		// rejected below.
		int mode = count == 3 ? GL11.GL_TRIANGLES : count == 4 ? GL11.GL_QUADS : -1;
		// Faces that come before any g or o line go into an unnamed group.
		if (currentGroupObject == null)
		{
			currentGroupObject = new FaceGroup();
			groupObjects.add(currentGroupObject);
		}
		// A group draws with a single GL mode: its first face fixes the mode, and a later face of
		// the other shape is rejected.
		if (mode < 0 || !currentGroupObject.faces.isEmpty() && currentGroupObject.glDrawingMode != mode)
			throw new ModelFormatException("A group's faces must all be triangles or all quads: " + String.join(" ", tokens));
		currentGroupObject.glDrawingMode = mode;
		currentGroupObject.faces.add(face);
	}

	@Override
	public void renderAll()
	{
		for (FaceGroup groupObject : groupObjects)
			groupObject.render();
	}
}
