/*
 * Parses a Metasequoia text resource. The constructor hands each trimmed line to parseChunk, which
 * opens a GroupObject_mqo on each Object line. For vertex and face chunk headers, parseChunk reads
 * the stated number of following lines itself through nextLine. Each Object line replaces the
 * vertex list, and addFace splits every face line into triangles that point at the current
 * Object's vertices. Other lines, closing braces included, are skipped, and renderAll draws the
 * groups in file order.
 */
package api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Metasequoia (.mqo) model, read from a mod's assets (assets/domain/path): each Object chunk
 * becomes a group of triangles, its quads cut in two.
 */
public class WavefrontObject_mqo implements IModelCustom
{
	/**
	 * The \b stops V( from matching inside UV(, since U and V are both word characters.
	 */
	private static final Pattern VERTEX_INDICES = Pattern.compile("\\bV\\(([^)]*)\\)");
	private static final Pattern UVS = Pattern.compile("\\bUV\\(([^)]*)\\)");

	public ArrayList<GroupObject_mqo> groupObjects = new ArrayList<>();
	private GroupObject_mqo currentGroupObject;
	private ArrayList<Vertex> vertices = new ArrayList<>();

	public WavefrontObject_mqo(ResourceLocation resource) throws ModelFormatException
	{
		try (InputStream stream = WavefrontObject_mqo.class.getResourceAsStream("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()))
		{
			if (stream == null) throw new ModelFormatException("Model not found: " + resource);
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null)
			{
				try
				{
					parseChunk(line.trim(), reader);
				}
				catch (NumberFormatException | IndexOutOfBoundsException e)
				{
					throw new ModelFormatException("Error parsing entry ('" + line + "') in model '" + resource + "'", e);
				}
			}
		}
		catch (IOException e)
		{
			throw new ModelFormatException("IO Exception reading model " + resource, e);
		}
	}

	private void parseChunk(String line, BufferedReader reader) throws IOException
	{
		String[] tokens = line.split("\\s+");
		if (tokens[0].equals("Object"))
		{
			// "Object" is six characters, so the substring runs from there to the last brace:
			// Object "body" { gives body once trimmed and unquoted.
			currentGroupObject = new GroupObject_mqo(line.substring(6, line.lastIndexOf('{')).trim().replace("\"", ""), GL11.GL_TRIANGLES);
			groupObjects.add(currentGroupObject);
			// Face indices count from 0 within their Object, so each Object starts a fresh vertex
			// list.
			vertices = new ArrayList<>();
		}
		else if (tokens[0].equals("vertex"))
		{
			// tokens[1] is the count, and exactly that many lines are read, so the chunk's closing
			// brace is left for the main loop, which ignores it.
			for (int i = Integer.parseInt(tokens[1]); i > 0; i--)
			{
				String[] xyz = nextLine(reader).split("\\s+");
				vertices.add(new Vertex(Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2])));
			}
		}
		else if (tokens[0].equals("face"))
		{
			if (currentGroupObject == null) throw new ModelFormatException("A face chunk outside an Object: " + line);
			for (int i = Integer.parseInt(tokens[1]); i > 0; i--)
				addFace(nextLine(reader));
		}
	}

	private static String nextLine(BufferedReader reader) throws IOException
	{
		String line = reader.readLine();
		// Reaching end of file before a chunk's count is used up is reported as a format error,
		// not as a null line.
		if (line == null) throw new ModelFormatException("The file ends inside a chunk");
		return line.trim();
	}

	// A face is "n V(i j k ...) M(m) UV(u v u v ...)"; Metasequoia lists its vertices clockwise,
	// so they are taken in reverse for OpenGL's counter-clockwise front faces.
	private void addFace(String line)
	{
		Matcher indices = VERTEX_INDICES.matcher(line);
		if (!indices.find()) throw new ModelFormatException("A face without vertices: " + line);
		String[] ids = indices.group(1).trim().split("\\s+");
		Matcher uvMatcher = UVS.matcher(line);
		String[] uvs = uvMatcher.find() ? uvMatcher.group(1).trim().split("\\s+") : null;
		// Fans the polygon out from corner 0: n indices give n - 2 triangles, and fewer than three
		// give none. For V(0 1 2 3), first = 1 takes corners 2, 1, 0 and first = 2 takes 3, 2, 0.
		for (int first = 1; first + 1 < ids.length; first++)
		{
			int[] corners = { first + 1, first, 0 };
			Face_mqo face = new Face_mqo();
			face.verticesID = new int[3];
			face.vertices = new Vertex[3];
			face.textureCoordinates = uvs == null ? null : new TextureCoordinate[3];
			for (int i = 0; i < 3; i++)
			{
				face.verticesID[i] = Integer.parseInt(ids[corners[i]]);
				// Indices count from 0 into the current Object's vertices; an out-of-range index
				// surfaces as a parse error from the constructor.
				face.vertices[i] = vertices.get(face.verticesID[i]);
				// Each corner owns two UV numbers, so corner c reads uvs[2c] and uvs[2c + 1].
				if (uvs != null)
					face.textureCoordinates[i] = new TextureCoordinate(Float.parseFloat(uvs[corners[i] * 2]), Float.parseFloat(uvs[corners[i] * 2 + 1]));
			}
			face.faceNormal = face.calculateFaceNormal();
			currentGroupObject.faces.add(face);
		}
	}

	@Override
	public void renderAll()
	{
		for (GroupObject_mqo groupObject : groupObjects)
			groupObject.render();
	}
}
